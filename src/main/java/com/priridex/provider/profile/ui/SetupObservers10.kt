/*
 * Passes a booking view's CTA info to the activity's online appointment setup; a null view or null
 * ctaInfo changes nothing.
 */
package com.priridex.provider.profile.ui

class SetupObservers10(private val activity: ProviderProfileActivityV1) : Function1<ProviderBookingView?, Unit> {
    override fun invoke(providerBookingView: ProviderBookingView?) {
        run {
            providerBookingView?.apply {
                ctaInfo?.let { onlineCtaInfo ->
                    activity.setOnlineAppointmentView(onlineCtaInfo)
                }
            }
        }
    }
}
