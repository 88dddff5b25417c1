/*
 * Wraps the view model's conversation-entry processing as a suspend function value, so that a
 * paging stream of raw entries plus the current conversation can be turned into paging data of UI
 * entries.
 */
package com.salesforce.android.smi.ui.internal.conversation

import androidx.paging.PagingData
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

private class ConversationEntriesProcessor
    constructor(private val viewModel: ConversationViewModel) :
    suspend (PagingData<ConversationEntry>, Conversation) -> PagingData<UIConversationEntry> {
    // Returns whatever the view model produces; this class adds no work of its own.
    override suspend fun invoke(
        data: PagingData<ConversationEntry>,
        conversation: Conversation
    ) = viewModel.processConversationEntries(data, conversation)
}
