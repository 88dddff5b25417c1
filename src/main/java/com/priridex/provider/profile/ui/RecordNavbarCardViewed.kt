/*
 * Sends the profile-viewed event for the nav bar card once per false flag, then sets the flag so
 * later calls skip it; a null flag also skips.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

fun ProviderProfileActivityV2.recordNavbarCardViewed(profileNavbarCard: Card.NavBar) {
    if (providerProfileViewModel.hasProfileNavbarCardViewed.value == false) {
        trackProfileViewed(component = profileNavbarCard.component)
        providerProfileViewModel.hasProfileNavbarCardViewed.value = true
    }
}
