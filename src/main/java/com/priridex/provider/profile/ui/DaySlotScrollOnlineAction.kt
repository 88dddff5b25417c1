package com.priridex.provider.profile.ui

/**
 * Callback for scrolling the online day slots list; tracks the scroll.
 */
internal class DaySlotScrollOnlineAction(
    private val activity: ProviderProfileActivityV2
) : () -> Unit {
    /**
     * Tracking only; the scroll position is not recorded.
     */
    override fun invoke() {
        activity.trackDaySlotScrollOnline()
    }
}
