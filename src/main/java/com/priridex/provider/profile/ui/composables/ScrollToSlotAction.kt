package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

// Animates the pager to the page that belongs to the chosen slot type.
internal class ScrollToSlotAction(
    private val pagerState: PagerState,
    private val slotType: SlotType,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The page index is the slot type's ordinal, so reordering SlotType entries changes the
        // target page.
        pagerState.animateScrollToPage(slotType.ordinal)
    }
}
