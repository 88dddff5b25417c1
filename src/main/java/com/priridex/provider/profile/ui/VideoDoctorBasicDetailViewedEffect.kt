/*
 * Suspendable effect that tracks a profile view for a video-doctor basic-detail card once, guarded
 * by a view-model flag.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

import kotlinx.coroutines.CoroutineScope

class VideoDoctorBasicDetailViewedEffect(
    private val activity: ProviderProfileActivityV2,
    private val card: Card
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!activity.providerProfileViewModel.hasVideoDoctorBasicDetailViewed.value) {
            // Throws ClassCastException unless card is Card.VideoDoctorBasicDetail, leaving the
            // flag unset.
            activity.trackProfileViewed(component = (card as Card.VideoDoctorBasicDetail).component)
            activity.providerProfileViewModel.hasVideoDoctorBasicDetailViewed.value = true
        }
    }
}
