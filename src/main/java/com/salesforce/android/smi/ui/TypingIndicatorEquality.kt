/*
 * Defines an equality test for typing indicators that compares only their isActive values.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal object TypingIndicatorEquality : Function2<UIConversationEntry.TypingIndicator?, UIConversationEntry.TypingIndicator?, Boolean> {
    override fun invoke(
        prev: UIConversationEntry.TypingIndicator?,
        next: UIConversationEntry.TypingIndicator?
    ): Boolean {
        // A null indicator yields null here, so two nulls count as equal, while null compared with
        // an indicator whose isActive is false does not.
        return prev?.isActive == next?.isActive
    }
}
