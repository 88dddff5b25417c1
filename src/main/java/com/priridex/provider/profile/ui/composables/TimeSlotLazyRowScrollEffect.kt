package com.priridex.provider.profile.ui.composables

// Reports a scroll of the time slot row while it is in progress.
internal class TimeSlotLazyRowScrollEffect(
    private val onScroll: () -> Unit,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isScrolling: Boolean) {
        // Only a true value reports; the false value sent when scrolling stops is ignored.
        if (isScrolling) {
            onScroll()
        }
    }
}
