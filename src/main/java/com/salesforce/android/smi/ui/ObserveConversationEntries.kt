/*
 * Submits each paging snapshot to the adapter. collectLatest cancels an unfinished submitData when
 * a newer snapshot arrives, and a null adapter skips the snapshot.
 */
package com.salesforce.android.smi.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ConversationFragment.observeConversationEntries() {
    conversationViewModel.conversationEntriesFlow
        .collectLatest {
            conversationAdapter?.submitData(it)
        }
}
