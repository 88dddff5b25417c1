package com.priridex.provider.profile.ui

/**
 * Callback for selecting a day slot for online consultation; tracks the selection.
 */
internal class SelectDaySlotOnlineAction(
    private val activity: ProviderProfileActivityV2
) : () -> Unit {
    /**
     * Tracking only; the chosen day is neither passed on nor stored here.
     */
    override fun invoke() {
        activity.trackSelectDaySlotOnline()
    }
}
