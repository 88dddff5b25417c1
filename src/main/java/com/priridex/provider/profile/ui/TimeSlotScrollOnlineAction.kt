package com.priridex.provider.profile.ui

/**
 * Callback for scrolling the online time slots list; tracks the scroll.
 */
internal class TimeSlotScrollOnlineAction(
    private val activity: ProviderProfileActivityV2
) : () -> Unit {
    /**
     * Tracking only; this changes no state and does not navigate.
     */
    override fun invoke() {
        activity.trackTimeSlotScrollOnline()
    }
}
