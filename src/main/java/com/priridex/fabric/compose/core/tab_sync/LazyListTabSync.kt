package com.priridex.fabric.compose.core.tab_sync

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow

/**
 * Keeps a tab row and a lazy list in step: selecting a tab scrolls the list to that tab's section
 * (syncedIndices holds the first item index of each section), and scrolling the list selects the
 * tab of the section at the top.
 */
@Composable
fun lazyListTabSync(
    syncedIndices: List<Int>,
    lazyListState: LazyListState = rememberLazyListState(),
    tabsCount: Int? = null,
    smoothScroll: Boolean = true,
): TabSyncState {
    require(syncedIndices.isNotEmpty()) { "You can't use Tab Sync without providing a section index list" }
    tabsCount?.let {
        require(it == syncedIndices.size) { "The number of tabs and the number of synced indices must be the same" }
    }

    var selectedTabIndex by remember { mutableIntStateOf(0) }
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(lazyListState, syncedIndices) {
        snapshotFlow { lazyListState.firstVisibleItemIndex }.collect { firstVisible ->
            val section = syncedIndices.indexOfLast { it <= firstVisible }
            if (section >= 0) selectedTabIndex = section
        }
    }

    return TabSyncState(selectedTabIndex, lazyListState, coroutineScope, syncedIndices, smoothScroll)
}
