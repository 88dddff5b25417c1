/*
 * Routes a click to one of two handlers chosen by kind, first casting the three untyped arguments
 * to the types that handler expects.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

import android.view.View
import android.widget.CheckedTextView

import com.priridex.fabric.configurable.fields.model.FormSelector
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.fabric.module.order.prescription.viewholder.PreferenceSelectionViewHolder

class DispatchingClickListener(val first: Any, val kind: Int, val second: Any, val third: Any) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // For kind 0, first, second and third must be a CheckedTextView, a SelectorOption and a
        // NewStaticCheckFormFieldView. Any other kind casts them to the prescription types. A
        // mismatch throws ClassCastException when the click happens.
        when (kind) {
            0 -> {
                val checkedTextView = first as CheckedTextView
                val option = second as FormSelector.SelectorOption
                val staticCheckView = third as NewStaticCheckFormFieldView

                // The option's selected flag copies the toggled view state, so both agree before
                // the listener is notified.
                checkedTextView.isChecked = !checkedTextView.isChecked
                option.selected = checkedTextView.isChecked

                staticCheckView.listener?.onOptionSelected(staticCheckView.formField, option)
            }
            else -> {
                PreferenceSelectionViewHolder.onSecondSelectorClicked(
                    first as PrescriptionInteraction,
                    second as PreferenceSelectionViewHolder,
                    third as PrescriptionSection
                )
            }
        }
    }
}
