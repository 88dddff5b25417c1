/*
 * Tracks a profile-viewed event for the clinic photos card once, guarded by a view-model flag.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

internal class ClinicPhotosViewedEffect(
    private val activity: ProviderProfileActivityV2,
    private val card: Card,
) {
    suspend operator fun invoke() {
        if (!activity.providerProfileViewModel.hasClinicPhotosViewed.value) {
            activity.trackProfileViewed(
                component = (card as Card.ClinicPhotos).component,
            )
            // Set only after tracking, so later calls skip it.
            activity.providerProfileViewModel.hasClinicPhotosViewed.value = true
        }
    }
}
