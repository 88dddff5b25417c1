/*
 * Reports the profile video player card as viewed only while the view model's flag is unset, then
 * sets it.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

fun ProviderProfileActivityV2.trackProfileVideoViewedIfNeeded(it: Card) {
    if (!providerProfileViewModel.hasProfileVideoPlayerViewed.value) {
        // Callers must pass a Card.ProfileVideoPlayer, since any other card makes the cast throw.
        trackProfileViewed(component = (it as Card.ProfileVideoPlayer).component)
        providerProfileViewModel.hasProfileVideoPlayerViewed.value = true
    }
}
