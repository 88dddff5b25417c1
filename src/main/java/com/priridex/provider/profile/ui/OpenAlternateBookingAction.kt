/*
 * Opens booking in alternate mode with options shown, passing on the caller's entry point, which
 * may be null.
 */
package com.priridex.provider.profile.ui

class OpenAlternateBookingAction(private val activity: ProviderProfileActivityV2) : (String?) -> Unit {
    override fun invoke(entryPoint: String?) {
        activity.openBooking(alternate = true, withOptions = true, entryPoint = entryPoint)
    }
}
