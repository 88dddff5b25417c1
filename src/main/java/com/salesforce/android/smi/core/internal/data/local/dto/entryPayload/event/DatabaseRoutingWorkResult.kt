/*
 * Stores the work type of a routing work result, keyed by id and attached to a conversation entry
 * through parentEntryId. Deleting the entry, or changing its entryId, cascades to the row.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseConversationEntry::class,
            parentColumns = ["entryId"],
            childColumns = ["parentEntryId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [Index("parentEntryId")]
)
data class DatabaseRoutingWorkResult(
    @PrimaryKey
    val id: String,
    val workType: RoutingWorkType,
    val parentEntryId: String = "asd"
)
