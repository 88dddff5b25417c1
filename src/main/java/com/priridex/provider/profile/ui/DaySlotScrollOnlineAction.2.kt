package com.priridex.provider.profile.ui

/**
 * Analytics-only callback with no slot data.
 */
class DaySlotScrollOnlineAction(private val activity: ProviderProfileActivityV2) : () -> Unit {
    override fun invoke() {
        activity.trackDaySlotScrollOnline()
    }
}
