/*
 * Handles clicks for several screens through one listener, choosing the action by an integer kind.
 * The target and extra objects must have the types that the chosen branch casts them to, or a
 * ClassCastException is thrown. Kind 0 finds the review under a view holder and walks that row's
 * view hierarchy. Kind 1 calls a fragment's coupon callback and dismisses a dialog. Any other kind
 * opens a confirmation dialog for deleting a location search history entry.
 */
package com.priridex.fabric.doctorreview.allreviews.ui

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.onHierarchy
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.fabric.doctorreview.allreviews.viewmodel.DetailedReviewViewModel
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryFragment
import com.priridex.fabric.search.omni.OmniLocationHistoryDeleteListener
import com.priridex.fabric.search.omni.OmniLocationSearchActivity
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch

/**
 * Shared click listener; [kind] selects the action run on [target] and [extra].
 */
class ClickDispatcher(
    private val kind: Int,
    private val target: Any,
    private val extra: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val viewHolder = extra as AllReviewsAdapter.DetailedReviewViewHolder
                // The item is found by the holder's current adapter position in the adapter's
                // current list, so it matches the row that was clicked.
                val item = (target as AllReviewsAdapter).currentList?.get(viewHolder.adapterPosition) as DetailedReviewViewModel
                // The expansion state is read before the walk and passed with the item, so the
                // action knows which state it is moving away from.
                val isTextExpanded = item.isExpanded
                onHierarchy(
                    ((viewHolder).binding.root) as ViewGroup,
                    DetailedReviewHierarchyFilter,
                    DetailedReviewHierarchyAction(isTextExpanded, item)
                )
            }
            1 -> {
                // This bare cast smart-casts target, so the next line can call the fragment method
                // without casting again.
                target as BookPaymentSummaryFragment
                (target).onCouponSelected("")
                (extra as AlertDialog).dismiss()
            }
            else -> {
                val activity = (target as OmniLocationSearchActivity.SuggestionAdapter2).activity
                val suggestionMatch = extra as OmniSuggestionMatch
                // The tracking event is sent before the dialog appears, so it is recorded even if
                // the user then cancels.
                activity.searchTrackerHelper.trackLocationSearchHistoryInteraction("Deletion Initiated")
                activity.apply {
                    val fragment = ConfirmationDialogFragment.Builder().apply {
                        title =
                            activity.getString(R.string.delete_search_history_dialog_title)
                        message =
                            activity.getString(R.string.delete_search_history_dialog_message)
                        positiveButtonText =
                            activity.getString(R.string.delete_search_history_dialog_positive_button_text)
                        negativeButtonText =
                            activity.getString(R.string.cancel)
                        // Deletion itself is left to this listener, which gets the activity and
                        // the chosen suggestion.
                        listener = OmniLocationHistoryDeleteListener(activity, suggestionMatch)
                    }
                        .create()
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.add(fragment, "ConfirmationDialogFragment")
                    // Allowing state loss lets the dialog be added even after the activity has
                    // saved its state. In that case the dialog may not be restored.
                    transaction.commitAllowingStateLoss()
                }
            }
        }
    }
}
