/*
 * Reports the book-video card as viewed only while the view model's flag is unset, then sets it.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

fun ProviderProfileActivityV2.trackBookVideoViewedIfNeeded(it: Card) {
    if (!providerProfileViewModel.hasBookVideoViewed.value) {
        // Callers must pass a Card.BookVideo, since any other card makes the cast throw.
        trackProfileViewed(component = (it as Card.BookVideo).component)
        providerProfileViewModel.hasBookVideoViewed.value = true
    }
}
