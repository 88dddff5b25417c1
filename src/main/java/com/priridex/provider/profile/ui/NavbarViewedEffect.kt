/*
 * Effect body that records a navbar view once, guarded by the hasNavbarCardViewed flag, and passes
 * the given card's component, which is null when no card was given.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card
import kotlinx.coroutines.CoroutineScope

internal class NavbarViewedEffect(
    private val activity: ProviderProfileActivityV2,
    private val profileNavbarCard: Card.NavBar?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag must be non-null here, and it is set true only after tracking has run.
        if (!activity.providerProfileViewModel.hasNavbarCardViewed.value!!) {
            activity.trackProfileViewed(
                component = profileNavbarCard?.component
            )
            activity.providerProfileViewModel.hasNavbarCardViewed.value = true
        }
    }
}
