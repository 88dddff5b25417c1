// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: the mappers the SDK files in the tree call and do not hold.
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.event

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry

/** The stored row of one participant change of the entry [entryId]. */
internal fun mapToDatabaseEntries(entryId: String, entry: ParticipantChangedEntry) = DatabaseEntries(
    entryId = entryId,
    operation = entry.operation,
    displayName = entry.displayName,
)
