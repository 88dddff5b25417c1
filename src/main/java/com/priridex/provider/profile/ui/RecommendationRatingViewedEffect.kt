/*
 * Effect body that records the recommendation rating view once, guarded by
 * hasRecommendationRatingViewed and reading the component of a card that must be
 * Card.RecommendationRating.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card
import kotlinx.coroutines.CoroutineScope

internal class RecommendationRatingViewedEffect(
    private val activity: ProviderProfileActivityV2,
    private val card: Card
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null flag throws here; the flag turns true only after tracking, so a failed cast
        // leaves it false.
        if (!activity.providerProfileViewModel.hasRecommendationRatingViewed.value!!) {
            activity.trackProfileViewed(
                componentName = (card as Card.RecommendationRating).component
            )
            activity.providerProfileViewModel.hasRecommendationRatingViewed.value = true
        }
    }
}
