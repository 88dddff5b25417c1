/*
 * Selects each highlighted message that the view model emits and ignores null emissions.
 */
package com.salesforce.android.smi.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ConversationFragment.observeHighlightMessage() {
    conversationViewModel.highlightMessage
        .collectLatest {
            it?.also(::selectMessage)
        }
}
