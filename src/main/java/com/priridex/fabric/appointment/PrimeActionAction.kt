package com.priridex.fabric.appointment

/**
 * A no-argument callback that forwards to the fragment's priridexPrimeAction.
 */
class PrimeActionAction(private val fragment: AppointmentDetailsFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.priridexPrimeAction()
    }
}
