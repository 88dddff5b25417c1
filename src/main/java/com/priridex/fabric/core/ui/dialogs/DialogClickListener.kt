/*
 * Routes clicks from several unrelated screens through one listener class. Each branch casts
 * target to the one class it expects and then acts on that object's own members. The caller must
 * pair each type code with a matching target, or the cast throws ClassCastException when the click
 * happens.
 */
package com.priridex.fabric.core.ui.dialogs

import android.view.View
import com.priridex.fabric.core.extensions.isNetNotConnected
import com.priridex.fabric.core.extensions.hideSoftKeyboard
import com.priridex.fabric.doctorreview.allreviews.ui.AllReviewsFragment
import com.priridex.fabric.login.TroubleSigningInFragment
import com.priridex.fabric.module.order.adapter.HealthDrivePickerAdapter
import com.priridex.fabric.search.omni.OmniLocationSearchActivity
import com.priridex.profile.feedback.view.all.AllFeedbackFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

// Shared click listener; `type` selects which target's click behaviour runs
class DialogClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        // Codes 0 to 5 have their own branches, and every other value falls through to the
        // ProviderProfileActivityV1 branch.
        when (type) {
            // Passes the fixed code 418 with the dialog itself, and nothing happens when no action
            // listener is set.
            0 -> {
                (target as ConfirmationDialogFragment).actionButtonClickListener?.onDialogActionButtonClicked(
                    418, target
                )
            }
            1 -> (target as AllReviewsFragment).apply {
                // When offline, this reports a connection error instead of requesting more paged
                // reviews.
                if (this.isNetNotConnected)
                    onErrorConnection()
                else
                    viewModel.getPagedReviews()
            }
            2 -> (target as TroubleSigningInFragment).apply {
                // The keyboard is hidden before going back, so it does not stay open over the
                // previous screen.
                hideSoftKeyboard()
                activity?.onBackPressed()
            }
            3 -> (target as HealthDrivePickerAdapter.HealthDrivePickerViewHolder).apply {
                val adapter = bindingAdapter as HealthDrivePickerAdapter
                // Toggles the record at the holder's layout position and reports its new selected
                // state. For example, false becomes true and true is passed on.
                val currentRecord = adapter.records[layoutPosition]
                currentRecord.isSelected = !currentRecord.isSelected
                adapter.listener.onRecordSelection(currentRecord.isSelected)
            }
            4 -> (target as OmniLocationSearchActivity.SuggestionAdapter2.SuggestionViewHolder).apply {
                val adapter = bindingAdapter as OmniLocationSearchActivity.SuggestionAdapter2
                val activity = itemView.context as OmniLocationSearchActivity
                // The range check skips the NO_POSITION value of -1 and any position past the end
                // of the activity's suggestion list.
                if (adapterPosition >= 0 && adapterPosition < activity.suggestions.size) {
                    activity.apply {
                        val item = suggestions[adapterPosition]
                        // The item is written to history before it is selected.
                        adapter.recordHistory(item)
                        selectSuggestion(item)
                    }
                }
            }
            // Uses a safe cast, so the click does nothing when the hosting activity does not
            // implement the interactions listener.
            5 -> (target as AllFeedbackFragment).apply {
                (requireActivity() as? AllFeedbackFragment.AllFeedbackInteractionsListener)?.handleShareExperience()
            }
            else -> (target as ProviderProfileActivityV1).apply {
                callDoctorNumber(
                    bookTrackerRepositoryLazy.get(),
                    false,
                    true
                )
            }
        }
    }

}
