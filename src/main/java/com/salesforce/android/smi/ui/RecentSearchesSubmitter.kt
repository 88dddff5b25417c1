/*
 * Hands a list of recent search strings straight to the search history adapter for display.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.search.SearchHistoryListAdapter

internal suspend fun submitRecentSearches(
    recentSearchListAdapter: SearchHistoryListAdapter,
    list: List<String>
) {
    recentSearchListAdapter.submitList(list)
}
