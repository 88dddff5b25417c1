package com.priridex.provider.profile.ui

/**
 * Analytics-only callback. It takes no slot data.
 */
class SelectDaySlotOnlineAction(private val activity: ProviderProfileActivityV2) : () -> Unit {
    override fun invoke() {
        activity.trackSelectDaySlotOnline()
    }
}
