/*
 * Keeps the recent search list adapter matched to the view model's recent searches.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel
import com.salesforce.android.smi.ui.internal.conversation.search.SearchHistoryListAdapter
import kotlinx.coroutines.flow.collectLatest

private suspend fun observeRecentSearches(viewModel: MessageSearchViewModel, recentSearchListAdapter: SearchHistoryListAdapter) {
    // collectLatest cancels an unfinished handler when a newer list arrives, so only the newest
    // list is submitted.
    viewModel.recentSearchList.collectLatest {
        recentSearchListAdapter.submitList(it)
    }
}
