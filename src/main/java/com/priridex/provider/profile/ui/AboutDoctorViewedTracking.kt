/*
 * Sends the about-doctor profile-view event only while hasAboutDoctorViewed is exactly false, then
 * sets it true so later calls skip tracking.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

suspend fun trackAboutDoctorViewed(
    activity: ProviderProfileActivityV2,
    card: Card
) {
    if (activity.providerProfileViewModel.hasAboutDoctorViewed.value == false) {
        activity.trackProfileViewed(component = (card as Card.AboutDoctor).component)
        activity.providerProfileViewModel.hasAboutDoctorViewed.value = true
    }
}
