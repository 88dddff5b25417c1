/*
 * Room-loaded view pairing a DatabaseEntries row with its participant. Cross-ref rows matching the
 * entry's unitId select a DatabaseParticipant by subject, and this single-valued field receives
 * one match.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef

internal data class DatabaseEntriesWithRelated(
    @Embedded
    val base: DatabaseEntries,

    @Relation(
        parentColumn = "unitId",
        entityColumn = "subject",
        associateBy = Junction(DatabaseEntriesParticipantCrossRef::class)
    )
    val participant: DatabaseParticipant
)
