/*
 * Scrolls optionsRecycler to POSITION_SCROLL_TO_LATEST each time the adapter's refresh state
 * changes and settles into NotLoading. It returns without collecting when the adapter or its
 * load-state flow is null.
 */
package com.salesforce.android.smi.ui

import androidx.paging.LoadState
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

internal suspend fun ConversationFragment.collectAdapterFlow() {
    val adapter = conversationAdapter ?: return
    val flow = adapter.loadStateFlow ?: return

    flow
        .distinctUntilChangedBy {
            it.refresh
        }.filter { it.refresh is LoadState.NotLoading }
        .collect {
            optionsRecycler.scrollToPosition(POSITION_SCROLL_TO_LATEST)
        }
}
