/*
 * Passes each typing-indicator value, null included, to the fragment's announceForAccessibility.
 * This lets it serve as the collector for a typing-indicator flow.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

import kotlinx.coroutines.flow.FlowCollector

internal class TypingIndicatorAnnouncer(
    private val fragment: ConversationFragment,
) : FlowCollector<UIConversationEntry.TypingIndicator?> {
    override suspend fun emit(value: UIConversationEntry.TypingIndicator?) {
        fragment.announceForAccessibility(value)
    }
}
