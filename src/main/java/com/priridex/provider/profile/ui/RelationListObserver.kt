/*
 * Feeds each paged relation list to the activity's selection adapter, whose item clicks call
 * onRelationSelected.
 */
package com.priridex.provider.profile.ui

import androidx.paging.PagedList

import com.priridex.provider.profile.ui.feedback.FeedbackRelationView
import com.priridex.provider.profile.ui.feedback.RelationSelectionAdapter

internal class RelationListObserver(private val activity: ProviderProfileActivityV2) :
    (PagedList<FeedbackRelationView>) -> Unit {

    override fun invoke(list: PagedList<FeedbackRelationView>) {
        // The adapter is created on the first list and reused afterwards, so later lists go to the
        // same adapter.
        if (activity.relationSelectionAdapter == null) {
            activity.relationSelectionAdapter =
                RelationSelectionAdapter { activity.onRelationSelected(it) }
        }
        activity.relationSelectionAdapter?.submitList(list)
    }
}
