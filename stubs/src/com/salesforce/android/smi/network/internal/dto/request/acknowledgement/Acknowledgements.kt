// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from the JSON adapters in the tree.
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonClass

/** One entry acknowledged as delivered. */
@JsonClass(generateAdapter = true)
data class AcknowledgementEntry(val conversationEntryId: String)

/** Tells the service the user has read the conversation up to this entry. */
@JsonClass(generateAdapter = true)
data class ReadAcknowledgeEntriesRequest(val conversationEntryId: String)
