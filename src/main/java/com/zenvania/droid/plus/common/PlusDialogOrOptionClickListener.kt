/*
 * One click listener serves two unrelated uses, and the action code given at construction picks
 * between them. Action 0 shows a cashback confirmation dialog built from a PlusViewManager,
 * PlusViewData and a weak activity reference. Any other action toggles a CheckedTextView and
 * reports the matching form selector option to its StaticCheckFormFieldView. The three untyped
 * fields are cast to the types each branch expects, so callers must pass them in the order that
 * fits the chosen action.
 */
package com.zenvania.droid.plus.common

import android.os.Parcelable
import android.text.Html
import android.text.SpannableString
import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatActivity
import com.priridex.fabric.configurable.fields.model.FormSelector
import com.priridex.fabric.configurable.fields.view.StaticCheckFormFieldView
import com.priridex.fabric.core.interfaces.plus.PlusViewData
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import java.lang.ref.WeakReference

class PlusDialogOrOptionClickListener(val target: Any, val payload: Parcelable, val host: Any, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (target as PlusViewManager).let { manager ->
                    (payload as PlusViewData).let { viewData ->
                        (host as WeakReference<*>).let { activityRef ->
                            val resources = manager.resources
                            // A null consultation fee is passed through unchanged, and the
                            // repository works out the amount that is shown.
                            val cashBack = manager.repository.getCashBackAmount(viewData.plusCashBackData?.doctorConsultationFee)
                            val cashBackMessage = resources.getString(R.string.message_profile_cashback, cashBack)
                            // The string is parsed as HTML so that markup in the message resource
                            // renders as styled text.
                            val coloredDescription = Html.fromHtml(cashBackMessage)
                            ConfirmationDialogFragment.Builder()
                                    .setTitle(resources.getString(R.string.label_cashback))
                                    .setMessage(SpannableString(coloredDescription))
                                    .setPositiveButtonText(resources.getString(R.string.okay_caps))
                                    .create().show((activityRef.get() as AppCompatActivity).supportFragmentManager, "")
                        }
                    }
                }
            }
            else -> {
                (target as CheckedTextView).let { view ->
                    (payload as FormSelector.SelectorOption).let { option ->
                        (host as StaticCheckFormFieldView).let { viewGroup ->
                            view.isChecked = !view.isChecked
                            // The option's selected flag follows the view's new checked state, so
                            // a second tap clears both.
                            option.selected = view.isChecked
                            // The option is reported whether it was just checked or unchecked, and
                            // nothing happens when the field view has no listener.
                            viewGroup.listener?.onOptionSelected(viewGroup.formField, option)
                        }
                    }
                }
            }
        }
    }
}
