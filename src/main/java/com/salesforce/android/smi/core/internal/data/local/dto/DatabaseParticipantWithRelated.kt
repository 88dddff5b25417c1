package com.salesforce.android.smi.core.internal.data.local.dto

import androidx.room.Embedded
import androidx.room.Relation
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenuWithRelated

/**
 * Wrapper used to fetch all the relationships with participants.
 */
internal data class DatabaseParticipantWithRelated(
    @Embedded
    val participant: DatabaseParticipant,

    @Relation(
        entity = DatabaseClientMenu::class,
        parentColumn = "subject",
        entityColumn = "subject",
    )
    val clientMenu: DatabaseClientMenuWithRelated? = null,
)
