/*
 * Reacts to each selected message id by running onSearchResultSelected, which closes the search
 * screen.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

private suspend fun observeSelectedMessage(viewModel: MessageSearchViewModel, fragment: ConversationOptionsFragment) {
    // Null ids are filtered out, so only a real selection triggers it.
    viewModel.selectedMessageId.filterNotNull().collectLatest { onSearchResultSelected(fragment, viewModel, it) }
}
