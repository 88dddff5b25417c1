/*
 * Adapts the view model's pre-chat submission card handling to a callback that takes two
 * neighbouring UI entries.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

private class PreChatSubmissionCardCombiner constructor(private val viewModel: ConversationViewModel) :
    (UIConversationEntry?, UIConversationEntry?) -> UIConversationEntry? {
    /**
     * The arguments arrive as newer, older but go to the view model as older, newer.
     */
    override fun invoke(
        newer: UIConversationEntry?,
        older: UIConversationEntry?
    ) = viewModel.handlePreChatSubmissionCard(older, newer)
}
