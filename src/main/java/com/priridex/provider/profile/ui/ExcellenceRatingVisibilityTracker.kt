/*
 * Fires the doctor-scoring section visibility event at most once per state holder, and only for a
 * recommendation-rating card where either side's CTA press targets the excellence_rating
 * component.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.MutableState

import com.priridex.provider.profile.data.model.Card

private fun trackExcellenceRatingVisibility(
    card: Card,
    activity: ProviderProfileActivityV2,
    trackedExcellenceRatingVisibility: MutableState<Boolean>,
) {
    if (trackedExcellenceRatingVisibility.value) {
        return
    }

    // The cast throws unless card is a Card.RecommendationRating; orEmpty turns any null link in
    // the chain into an empty string, which never matches.
    val shouldTrackVisibility =
        (card as Card.RecommendationRating).left
            ?.cta
            ?.interactions
            ?.onPress
            ?.action
            ?.data
            ?.targetComponent
            .orEmpty() == "excellence_rating" ||
            card.right
                ?.cta
                ?.interactions
                ?.onPress
                ?.action
                ?.data
                ?.targetComponent
                .orEmpty() == "excellence_rating"
    if (!shouldTrackVisibility) {
        return
    }

    if (!trackedExcellenceRatingVisibility.value) {
        trackedExcellenceRatingVisibility.value = true
        activity.trackPriridexDoctorScoringSectionVisibility()
    }
}
