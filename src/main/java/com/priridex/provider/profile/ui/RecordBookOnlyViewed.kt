/*
 * Tracks the book-only card view, then sets a view-model flag so later calls skip tracking.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

private suspend fun ProviderProfileActivityV2.recordBookOnlyViewed(card: Card) {
    if (providerProfileViewModel.hasBookOnlyViewed.value.not()) {
        // Throws ClassCastException for any other Card subtype.
        trackProfileViewed(component = (card as Card.BookOnly).component)
        providerProfileViewModel.hasBookOnlyViewed.value = true
    }
}
