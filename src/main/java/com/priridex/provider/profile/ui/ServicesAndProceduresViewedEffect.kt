/*
 * Tracks a profile-viewed event for the services-and-procedures card once, guarded by a view-model
 * flag.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

internal class ServicesAndProceduresViewedEffect(
    private val activity: ProviderProfileActivityV2,
    private val card: Card,
) {
    suspend operator fun invoke() {
        if (!activity.providerProfileViewModel.hasServicesAndProceduresDataViewed.value) {
            activity.trackProfileViewed(
                component = (card as Card.ServicesAndProceduresData).component,
            )
            // Set only after tracking, so any later invocation returns without tracking.
            activity.providerProfileViewModel.hasServicesAndProceduresDataViewed.value = true
        }
    }
}
