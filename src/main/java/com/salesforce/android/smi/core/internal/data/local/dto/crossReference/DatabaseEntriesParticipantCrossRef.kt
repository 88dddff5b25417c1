/*
 * Room join table pairing a numeric unitId with participant subjects.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Lookups by unitId can use the primary key, which it leads, so only subject gets a separate
 * index.
 */
@Entity(
    primaryKeys = ["unitId","subject"],
    indices = [Index("subject")]
)
internal data class DatabaseEntriesParticipantCrossRef(
        @ColumnInfo(name="unitId") val unitId: Long,
        @ColumnInfo(name="subject") val subject: String
) {
}
