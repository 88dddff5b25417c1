package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

/**
 * Coroutine side effect for the VideoOnly card.
 * Tracks the ProfileViewed analytics event if it has not been tracked yet.
 *
 * It does analytics tracking, so it runs in a coroutine rather than during composition.
 */
private suspend fun VideoOnlyViewedEffect(
    activity: ProviderProfileActivityV2,
    card: Card
) {
    // The flag lives in the view model, so the event fires at most once per view model.
    val isAlreadyAdded = activity.providerProfileViewModel.hasVideoOnlyViewed.value
    val viewModel = activity.providerProfileViewModel
    if (!isAlreadyAdded) {
        // The card must be VideoOnly, or this cast throws.
        val component = (card as Card.VideoOnly).component
        activity.trackProfileViewed(cardName = component)
        viewModel.hasVideoOnlyViewed.value = true
    }
}
