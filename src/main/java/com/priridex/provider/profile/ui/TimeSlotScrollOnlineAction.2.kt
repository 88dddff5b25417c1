package com.priridex.provider.profile.ui

/**
 * Analytics-only callback with no slot data.
 */
class TimeSlotScrollOnlineAction(private val activity: ProviderProfileActivityV2) : () -> Unit {
    override fun invoke() {
        activity.trackTimeSlotScrollOnline()
    }
}
