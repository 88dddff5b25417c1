package com.salesforce.android.smi.network.internal.dto.response

/**
 * Response holding a list of conversation entries with their serialized payloads.
 */
data class ConversationEntriesQueryResponse(
  val conversationEntries : List<ConversationEntrySerializedPayloadResponse>
)
