/*
 * Suspendable effect that tracks a profile-viewed event for a call-only card, using a view-model
 * flag so repeated runs skip it.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

import kotlinx.coroutines.CoroutineScope

class CallOnlyViewedEffect(
    private val activity: ProviderProfileActivityV2,
    private val card: Card
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!activity.providerProfileViewModel.hasCallOnlyViewed.value) {
            // Card must be Card.CallOnly, or this cast throws ClassCastException and the flag
            // stays unset.
            activity.trackProfileViewed(component = (card as Card.CallOnly).component)
            activity.providerProfileViewModel.hasCallOnlyViewed.value = true
        }
    }
}
