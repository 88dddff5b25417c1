package com.priridex.fabric.compose.core.tab_sync

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * State class to enable the syncing functionality of TabRow and a LazyList
 *
 * @param selectedTabIndex index of currently selected tab.
 * @param lazyListState state of the lazy list that will be synced with the tab row.
 * @param coroutineScope coroutine scope needed for coroutine smooth scrolls.
 * @param syncedIndices list of indices for the lazy list corresponding to the beggining of each
 * section.
 * @param smoothScroll if you want smooth scrolling between selected tabs or abrupt scroll.
 */
@Stable
class TabSyncState(
    selectedTabIndex: Int,

    lazyListState: LazyListState,

    private val coroutineScope: CoroutineScope,
    private val syncedIndices: List<Int>,
    private val smoothScroll: Boolean,
) {
    /**
     * A plain field rather than Compose state, so changing it does not by itself trigger
     * recomposition.
     */
    var selectedTabIndex: Int = selectedTabIndex

    var lazyListState: LazyListState = lazyListState

    /**
     * component1 to component3 allow destructuring, e.g. val (index, select, listState) = state.
     */
    operator fun component1(): Int = selectedTabIndex

    //setter for selectedTabIndex with synced lazy list update logic.
    operator fun component2(): (Int) -> Unit = { index ->
        if (index > syncedIndices.size - 1) throw IllegalArgumentException(
            "The selected tab's index is out of the" +
                    " bounds of the syncedIndices list provided. Either add an index to syncedIndices that " +
                    "corresponds to an item to your lazy list, or remove your excessive tab"
        )

        selectedTabIndex = index

        coroutineScope.launch {
            // The target is read from selectedTabIndex when the coroutine runs, so a newer
            // selection made before then wins.
            if (smoothScroll) {
                lazyListState.animateScrollToItem(syncedIndices[selectedTabIndex])
            } else {
                lazyListState.scrollToItem(syncedIndices[selectedTabIndex])
            }
        }
    }

    operator fun component3(): LazyListState = lazyListState
}
