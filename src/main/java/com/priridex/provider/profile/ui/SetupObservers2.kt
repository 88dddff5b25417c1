package com.priridex.provider.profile.ui

class SetupObservers2(private val activity: ProviderProfileActivityV1) : Function1<ProviderBookingView?, Unit> {
    override fun invoke(providerBookingView: ProviderBookingView?) {
        // The section's fee, banner and visibility come from this view (as the consult tab's section takes it).
        activity.binding.layoutProviderConsultCtaNew.bookingView = providerBookingView
        run {
            providerBookingView?.apply {
                // A null view or null ctaInfo leaves the online appointment view unchanged.
                ctaInfo?.let { onlineCtaInfo ->
                    activity.setOnlineAppointmentView(onlineCtaInfo)
                }
            }
        }
    }
}
