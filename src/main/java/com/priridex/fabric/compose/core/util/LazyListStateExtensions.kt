package com.priridex.fabric.compose.core.util

import androidx.compose.foundation.lazy.LazyListState

/**
 * True when the last item of the list is shown and its end lies inside the viewport.
 */
fun LazyListState.isScrolledToTheEnd(): Boolean {
    val lastItem = layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
    return lastItem.index == layoutInfo.totalItemsCount - 1 &&
        lastItem.offset + lastItem.size <= layoutInfo.viewportEndOffset
}
