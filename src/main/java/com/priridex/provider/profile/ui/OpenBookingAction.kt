/*
 * Opens direct booking with the caller's optional entry point; openBooking's other parameters keep
 * their defaults.
 */
package com.priridex.provider.profile.ui

class OpenBookingAction(private val activity: ProviderProfileActivityV2) : (String?) -> Unit {
    override fun invoke(entryPoint: String?) {
        activity.openBooking(direct = true, entryPoint = entryPoint)
    }
}
