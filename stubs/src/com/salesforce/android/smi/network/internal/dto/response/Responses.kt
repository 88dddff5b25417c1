// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: response bodies of its messaging service, written from the SDK files in the
// tree.
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonClass
import java.util.UUID

/** An access token the service issued, with the last event the client has seen. */
interface AuthorizationTokenResponse {
    val accessToken: String
    val lastEventId: String
}

/** The sender of an entry as the service names it. */
@JsonClass(generateAdapter = false)
data class NetworkSender(
    val subject: String,
    val role: String? = null,
    val appType: String? = null,
)

/**
 * One conversation entry as the service sends it: its payload is a JSON document of its own, read
 * according to [entryType].
 */
@JsonClass(generateAdapter = false)
data class ConversationEntrySerializedPayloadResponse(
    val identifier: String,
    val conversationId: UUID,
    val entryType: String,
    val entryPayload: String,
    val sender: NetworkSender,
    val senderDisplayName: String,
    val transcriptedTimestamp: Long,
    val clientTimestamp: Long? = null,
    val clientDuration: Long? = null,
)

/** A conversation as the service lists it. */
@JsonClass(generateAdapter = false)
data class NetworkConversation(
    val conversationId: UUID,
    val createdAt: Long? = null,
    val lastActivityTimestamp: Long? = null,
)

@JsonClass(generateAdapter = false)
data class ConversationsQueryResponse(val conversations: List<NetworkConversation>)
