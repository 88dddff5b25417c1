/*
 * Prepares the patient stories feedback by setting the card's total count as text and then storing
 * a provider feedback query for the slug and id with showRecommended set to true.
 */
package com.priridex.provider.profile.ui

import com.priridex.profile.feedback.data.model.ProfileType
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV2
import com.priridex.provider.profile.data.model.Card

internal fun loadFeedbackForPatientStories(
    activity: ProviderProfileActivityV2,
    card: Card,
    slug: String,
    id: String
) {
    // Throws unless card is Card.PatientStories.
    val totalCount = (card as Card.PatientStories).totalCount
    // A null count becomes an empty string.
    activity.providerProfileViewModel.setPatientStoriesCountText(totalCount.orEmpty())
    activity.providerProfileViewModel.updateFeedbackSearchQuery(
        activity.profileFeedbackViewModel.getFeedbackQueryFor(
            slug = slug,
            id = id,
            profileType = ProfileType.PROVIDER,
            showRecommended = true
        )
    )
}
