/*
 * Each query change starts two requests on the feedback view model, one for the feedback snippet
 * and one for the review contexts, both using that same query.
 */
package com.priridex.provider.profile.ui

import com.priridex.profile.feedback.data.model.ProfileFeedbackSearchQuery

internal class FeedbackQueryChanged(
    private val activity: ProviderProfileActivityV2
) : (ProfileFeedbackSearchQuery) -> Unit {
    override fun invoke(query: ProfileFeedbackSearchQuery) {
        activity.profileFeedbackViewModel.getFeedbackSnippetForProvider(query)
        activity.profileFeedbackViewModel.getReviewContexts(query)
    }
}
