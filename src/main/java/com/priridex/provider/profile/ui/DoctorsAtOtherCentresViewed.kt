/*
 * Tracks the doctors-at-other-centres card view, then sets a view-model flag so later calls skip
 * tracking.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

private suspend fun ProviderProfileActivityV2.recordDoctorsAtOtherCentresViewed(card: Card) {
    if (providerProfileViewModel.hasDoctorsAtOtherCentresViewed.value.not()) {
        // Throws ClassCastException for any other Card subtype.
        trackProfileViewed(component = (card as Card.DoctorsAtOtherCentres).component)
        providerProfileViewModel.hasDoctorsAtOtherCentresViewed.value = true
    }
}
