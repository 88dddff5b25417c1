/*
 * Stores only an id and the parentEntryId that links the row to a conversation entry. Deleting the
 * entry deletes the row, changing its entryId updates parentEntryId, and the index serves these
 * cascades.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseConversationEntry::class,
            parentColumns = ["entryId"],
            childColumns = ["parentEntryId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE)
    ],
    indices = [Index("parentEntryId")]
)
data class DatabaseUnknownEntry(
    @PrimaryKey val id: String,
    val parentEntryId: String,
)
