/*
 * Room join table between conversation entry ids and participant subjects.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * There is one row per pair and both columns are indexed. With no foreign key, no deletes cascade
 * here.
 */
@Entity(
    primaryKeys = ["entryId","subject"],
    indices = [Index("subject"),Index("entryId")]
)
internal data class DatabaseConversationEntryParticipantCrossRef(
        @ColumnInfo(name="entryId") val entryId: String,
        @ColumnInfo(name="subject") val subject: String
) {
}
