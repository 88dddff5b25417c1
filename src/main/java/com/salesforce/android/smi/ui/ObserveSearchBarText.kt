/*
 * Forwards each search bar text value to appendSearchText, so a value shows only when the field is
 * still blank.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun observeSearchBarText(viewModel: MessageSearchViewModel, fragment: ConversationOptionsFragment) {
    viewModel.searchBarText.collectLatest {
        appendSearchText(fragment, it)
    }
}
