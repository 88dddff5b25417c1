// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from the SDK files in the tree that implement it.
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import java.util.UUID

/** A partial update of a conversation's read watermark, keyed by the conversation. */
internal interface ConversationHighWatermarkUpdate {
    val identifier: UUID
}
