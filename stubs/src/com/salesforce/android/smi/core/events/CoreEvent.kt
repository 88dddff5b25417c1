// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.core.events

import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/** What happens in the messaging service while the client listens. */
sealed class CoreEvent {
    sealed class ConversationEvent : CoreEvent() {
        abstract val conversationEntry: ConversationEntry

        /** A new or changed entry. */
        data class Entry(override val conversationEntry: ConversationEntry) : ConversationEvent()

        /** Someone started or stopped typing. */
        data class TypingIndicator(
            override val conversationEntry: ConversationEntry,
            val status: TypingIndicatorStatus,
        ) : ConversationEvent()
    }

    /** The connection to the service opened or closed. */
    data class Connection(val isOpen: Boolean) : CoreEvent()
}
