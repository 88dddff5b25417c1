/*
 * Coroutine body for a launched effect that records the clinic timings view at most once, using
 * the view model's hasClinicTimingsViewed flag as the shared guard.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card
import kotlinx.coroutines.CoroutineScope

internal class ClinicTimingsViewedEffect(
    private val activity: ProviderProfileActivityV2,
    private val card: Card,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is read with !!, so it must hold a value; it is set true after tracking, which
        // stops later runs from tracking again.
        if (!activity.providerProfileViewModel.hasClinicTimingsViewed.value!!) {
            activity.trackProfileViewed(
                componentName = (card as Card.ProfileTimings).component
            )
            activity.providerProfileViewModel.hasClinicTimingsViewed.value = true
        }
    }
}
