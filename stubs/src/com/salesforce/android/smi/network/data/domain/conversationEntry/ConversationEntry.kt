// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/**
 * Delivery state of an entry; from Sent on, the order is the order an entry goes through. The
 * database stores the position (Error is 1, the one state a later update always replaces).
 */
enum class ConversationEntryStatus {
    Sending,
    Error,
    PreconditionFailedError,
    Sent,
    Delivered,
    Read,
}

/** HTTP status codes the service answers a send with, by the error they stand for. */
enum class NetworkErrorCode(val value: Int) {
    PreconditionFailedError(412),
    ExpectationFailedError(417),
    FileSizeLimitError(413),
    UnsupportedFileTypeError(415);

    companion object {
        fun fromValue(value: Int): NetworkErrorCode? = values().firstOrNull { it.value == value }
    }
}

/** One entry of a conversation: a message, a participant change, a routing result... */
interface ConversationEntry {
    val senderDisplayName: String
    val conversationId: UUID
    val sender: Participant
    val payload: EntryPayload
    val entryType: ConversationEntryType
    /** The id the client or the service gave the entry. */
    val identifier: String
    /** The id the entry is stored under: its identifier, kept when the service transcripts it. */
    val entryId: String
    val timestamp: Long
    val status: ConversationEntryStatus
    val error: NetworkError?
}

data class CoreConversationEntry(
    override val senderDisplayName: String,
    override val conversationId: UUID,
    val participant: CoreParticipant,
    val entryPayload: EntryPayload,
    override val entryType: ConversationEntryType,
    override val identifier: String,
    val transcriptedTimestamp: Long? = null,
    override val timestamp: Long = System.currentTimeMillis(),
    override val status: ConversationEntryStatus = ConversationEntryStatus.Sending,
    val networkError: NetworkError? = null,
) : ConversationEntry {
    override val sender: Participant get() = participant
    override val payload: EntryPayload get() = entryPayload
    override val error: NetworkError? get() = networkError
    override val entryId: String get() = identifier
}
