/*
 * Tracks a profile-viewed event for the location map card once, guarded by a view-model flag.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

internal class ClinicLocationViewedEffect(
    private val activity: ProviderProfileActivityV2,
    private val card: Card,
) {
    suspend operator fun invoke() {
        if (!activity.providerProfileViewModel.hasClinicLocationViewed.value) {
            activity.trackProfileViewed(
                component = (card as Card.ClinicLocationMap).component,
            )
            // Set only after tracking, so later calls return without tracking again.
            activity.providerProfileViewModel.hasClinicLocationViewed.value = true
        }
    }
}
