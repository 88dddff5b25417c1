package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * DTO to send the body for creating conversation in the server.
 */
@JsonClass(generateAdapter = true)
internal data class CreateConversationRequest(
    val conversationId: UUID,
    val channelAddressIdentifier: String? = null,
    val routingAttributes: Map<String, Any?>? = null,
)
