/*
 * Event carrying one conversation entry together with its channel and conversation identifiers;
 * every property is required and non-null.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ConversationEntryEventResponse(
    val channelPlatformKey: String,
    val conversationId: UUID,
    val channelType: String,
    val conversationEntry: ConversationEntrySerializedPayloadResponse
)
