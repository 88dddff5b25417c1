// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.squareup.moshi.JsonClass

/** The content of a conversation entry; [entryType] names which kind it is. */
sealed class EntryPayload(open val id: String, var entryType: ConversationEntryType) {

    /** Read and written by the messaging service's own adapter (RestService), by message type. */
    data class MessagePayload(
        override val id: String,
        val abstractMessage: Message,
        val messageReason: MessageReason? = null,
    ) : EntryPayload(id, ConversationEntryType.Message)

    @JsonClass(generateAdapter = true)
    data class ParticipantChangedPayload(
        override val id: String,
        var entries: List<ParticipantChangedEntry>,
    ) : EntryPayload(id, ConversationEntryType.ParticipantChanged)

    @JsonClass(generateAdapter = true)
    data class RoutingResultPayload(
        override val id: String,
        val recordId: String,
        val failureType: RoutingFailureType,
        val routingType: RoutingType,
        val failureReason: String,
        val estimatedWaitTime: EstimatedWaitTime,
    ) : EntryPayload(id, ConversationEntryType.RoutingResult) {
        var isEwtAvailable: Boolean = estimatedWaitTime.estimatedWaitTimeInSeconds != null
    }

    @JsonClass(generateAdapter = true)
    data class RoutingWorkResultPayload(
        override val id: String,
        val workType: RoutingWorkType,
    ) : EntryPayload(id, ConversationEntryType.RoutingWorkResult)

    @JsonClass(generateAdapter = true)
    data class TypingIndicatorPayload(
        override val id: String,
        val startedTimestamp: Long,
    ) : EntryPayload(id, ConversationEntryType.TypingIndicator)

    @JsonClass(generateAdapter = true)
    data class TypingStartedIndicatorPayload(
        override val id: String,
        val timestamp: Long,
    ) : EntryPayload(id, ConversationEntryType.TypingStartedIndicator)

    @JsonClass(generateAdapter = true)
    data class TypingStoppedIndicatorPayload(
        override val id: String,
        val timestamp: Long,
    ) : EntryPayload(id, ConversationEntryType.TypingStoppedIndicator)

    @JsonClass(generateAdapter = true)
    data class AcknowledgeReadPayload(
        override val id: String,
        val acknowledgedConversationEntryIdentifier: String,
        val acknowledgementTimestamp: Long,
    ) : EntryPayload(id, ConversationEntryType.AcknowledgeRead)

    @JsonClass(generateAdapter = true)
    data class UnknownEntryPayload(
        override val id: String,
    ) : EntryPayload(id, ConversationEntryType.UnknownEntry)
}
