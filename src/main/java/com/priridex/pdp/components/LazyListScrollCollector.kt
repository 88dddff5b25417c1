/*
 * Scrolls the lazy list, with animation, to each item index the collected flow emits.
 */
package com.priridex.pdp.components

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

private class LazyListScrollCollector(private val listState: LazyListState) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        listState.animateScrollToItem(value)
    }
}
