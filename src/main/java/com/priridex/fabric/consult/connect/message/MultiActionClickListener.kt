/*
 * Handles clicks for three unrelated views, picked by an integer code, with a target and payload
 * whose types depend on that code. Code 1 asks the user to confirm deleting a search history
 * entry. Code 0 hides a generic error layout and re-reads the activity's intent extras. Any other
 * code toggles an item's selection in a multiple-selection adapter.
 */
package com.priridex.fabric.consult.connect.message

import android.view.View
import com.priridex.fabric.R
import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.fabric.search.omni.OmniSpecialityHistoryDeleteListener
import com.priridex.fabric.search.omni.OmniSpecialitySearchFragment
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.fabric.ui.adapter.MultipleSelectionAdapter

class MultiActionClickListener(
    private val actionType: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            1 -> {
                val suggestionsAdapter = target as OmniSpecialitySearchFragment.SuggestionsAdapter
                val suggestionMatch = payload as OmniSuggestionMatch
                val fragment = suggestionsAdapter.fragment
                // This is tracked when the dialog opens, so deletions the user then cancels are
                // counted too.
                fragment.searchTrackerHelper.trackSearchHistoryInteraction("Deletion Initiated")

                fragment.run {
                    val builder = ConfirmationDialogFragment.Builder().apply {
                        title = getString(R.string.delete_search_history_dialog_title)
                        message = getString(R.string.delete_search_history_dialog_message)
                        positiveButtonText = getString(R.string.delete_search_history_dialog_positive_button_text)
                        negativeButtonText = getString(R.string.cancel)
                        // The match is handed to the listener; this branch deletes nothing itself.
                        listener = OmniSpecialityHistoryDeleteListener(this@run, suggestionMatch)
                    }
                    val deleteDialog = builder.create()

                    // commitAllowingStateLoss adds the dialog even after the activity saved its
                    // state, though it may then be lost on restore. The !! throws if the fragment
                    // is detached.
                    activity!!.supportFragmentManager.beginTransaction().apply {
                        add(deleteDialog, "ConfirmationDialogFragment")
                        commitAllowingStateLoss()
                    }
                }
            }
            0 -> {
                val holder = target as LayoutErrorGenericBinding
                val activity = payload as UpcomingConsultDetailActivity
                ViewUtils.gone(holder.root)
                activity.handleIntentExtras()
            }
            else -> {
                val adapter = target as MultipleSelectionAdapter<*>
                val holder = payload as MultipleSelectionAdapter<*>.MultipleSelectionSwappingHolder
                adapter.selector.tapSelection(holder)
                // The key is the value in currentItemIndex at the holder's adapter position. For
                // example, a holder at position 2 with currentItemIndex[2] = 5 toggles 5.
                val position = adapter.currentItemIndex!![holder.adapterPosition]

                // One tap adds the key and the next removes it.
                if (adapter.selections.contains(position)) {
                    adapter.selections.remove(position)
                } else {
                    adapter.selections.add(position)
                }
            }
        }
    }
}
