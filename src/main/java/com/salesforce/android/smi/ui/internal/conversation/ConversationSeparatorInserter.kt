/*
 * Fits the view model's separator helper to a callback that takes a pair of neighbouring UI
 * entries and may return an entry to place between them.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Groups adjacent conversation entries and inserts date break headers between them.
 */
private class ConversationSeparatorInserter constructor(private val viewModel: ConversationViewModel) :
    (UIConversationEntry?, UIConversationEntry?) -> UIConversationEntry? {
    override fun invoke(
        beforeUIEntry: UIConversationEntry?,
        afterUIEntry: UIConversationEntry?
    ): UIConversationEntry? {
        // Grouping is called before the header check, and any value it returns is dropped.
        viewModel.conversationSeparators.groupConversationEntries(newer = afterUIEntry, older = beforeUIEntry)
        // The before entry is passed as older and the after entry as newer; the header or null
        // from the helper becomes the result.
        return viewModel.conversationSeparators.insertDateBreakHeader(newer = afterUIEntry, older = beforeUIEntry)
    }
}
