// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/** What a conversation entry carries. */
enum class ConversationEntryType {
    Message,
    ParticipantChanged,
    RoutingResult,
    RoutingWorkResult,
    TypingIndicator,
    TypingStartedIndicator,
    TypingStoppedIndicator,
    AcknowledgeRead,
    UnknownEntry,
}

/** Why a message was sent. */
enum class MessageReason {
    AutomatedResponse,
    Unknown,
}

/** Whether routing placed the conversation for the first time or moved it. */
enum class RoutingType {
    Initial,
    Transfer,
}
