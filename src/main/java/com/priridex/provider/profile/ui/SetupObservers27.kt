/*
 * Feeds each paged list of feedback relations into the activity's relation selection adapter,
 * creating the adapter on the first update with a callback that routes selections to
 * onRelationSelected.
 */
package com.priridex.provider.profile.ui

import androidx.paging.PagedList
import com.priridex.provider.profile.ui.feedback.FeedbackRelationView
import com.priridex.provider.profile.ui.feedback.RelationSelectionAdapter
import kotlin.jvm.internal.Lambda

internal class SetupObservers27(private val activity: ProviderProfileActivityV1) :
    Lambda<Unit>(1), Function1<PagedList<FeedbackRelationView>, Unit> {
    override fun invoke(feedbackRelations: PagedList<FeedbackRelationView>) {
        // Created once and then reused, so later lists go to the same adapter instance.
        if (activity.relationSelectionAdapter == null) {
            activity.relationSelectionAdapter = RelationSelectionAdapter { activity.onRelationSelected(it) }
        }
        activity.relationSelectionAdapter?.submitList(feedbackRelations)
    }
}
