/*
 * Submits each list of message search result entries that the view model emits to the search
 * results adapter.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchListAdapter
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectMessageSearchResults(
    viewModel: MessageSearchViewModel,
    messageSearchListAdapter: MessageSearchListAdapter
) {
    // This call suspends until the flow completes or the calling coroutine is cancelled.
    viewModel.messageSearchResultEntries.collectLatest {
        messageSearchListAdapter.submitList(it)
    }
}
