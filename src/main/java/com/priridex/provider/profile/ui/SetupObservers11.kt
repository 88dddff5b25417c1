package com.priridex.provider.profile.ui

class SetupObservers11(private val activity: ProviderProfileActivityV1) : Function1<ProviderBookingView?, Unit> {
    override fun invoke(providerBookingView: ProviderBookingView?) {
        // The section's clinic, fee and "+N more clinics" come from this view (nothing else hands it on).
        activity.binding.layoutProviderBookCtaNew.bookingView = providerBookingView
        // The return leaves invoke, so the call below runs only when there is no in-clinic
        // ctaInfo.
        providerBookingView?.ctaInfo?.let { inClinicCtaInfo ->
            activity.setInClinicAppointmentView(inClinicCtaInfo)
            return
        }
        activity.binding.layoutProviderBookCtaNew.setVisibility()
    }
}
