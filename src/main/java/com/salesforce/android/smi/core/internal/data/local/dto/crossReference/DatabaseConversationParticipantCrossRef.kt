/*
 * Room join table pairing a UUID identifier with participant subjects.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.util.UUID

/**
 * There is one row per pair and both columns are indexed for lookups either way. With no foreign
 * key, nothing cascades.
 */
@Entity(
    primaryKeys = ["identifier", "subject"],
    indices = [Index("subject"),Index("identifier")]
)
internal data class DatabaseConversationParticipantCrossRef(
    @ColumnInfo(name="identifier") val identifier: UUID,
    @ColumnInfo(name="subject") val subject: String
) {
}
