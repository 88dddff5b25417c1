/*
 * Chooses the conversation's notification badge from the scroll state and typing signals.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class NotificationBadgeStateProvider :
    suspend (Boolean, UIConversationEntry.TypingIndicator?, Boolean) -> NotificationBadgeState {
    override suspend fun invoke(
        isScrolling: Boolean,
        typingIndicator: UIConversationEntry.TypingIndicator?,
        isRemotePartyTyping: Boolean
    ): NotificationBadgeState {
        // The checks run in order. When not scrolling, the result is None whatever the typing
        // state. While scrolling, an active indicator gives Typing, remote typing gives
        // NewMessages, and anything else gives None.
        return when {
            !isScrolling -> NotificationBadgeState.None
            typingIndicator?.isActive == true -> NotificationBadgeState.Typing
            isRemotePartyTyping -> NotificationBadgeState.NewMessages
            else -> NotificationBadgeState.None
        }
    }
}
