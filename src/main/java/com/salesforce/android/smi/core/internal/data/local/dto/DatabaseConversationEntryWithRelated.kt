package com.salesforce.android.smi.core.internal.data.local.dto

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated

/**
 * Data holder for the relations of a ConversationEntry.
 */
internal data class DatabaseConversationEntryWithRelated(
    @Embedded val entry: DatabaseConversationEntry,
    @Relation(
        entityColumn = "subject",
        parentColumn = "entryId",
        associateBy = Junction(value = DatabaseConversationEntryParticipantCrossRef::class)
    )
    val participant: DatabaseParticipant,
    @Relation(
        entity = DatabaseMessage::class,
        entityColumn = "entryId",
        parentColumn = "entryId"
    )
    val message: DatabaseMessageWithRelated? = null,
    @Relation(
        entity = DatabaseEntries::class,
        entityColumn = "entryId",
        parentColumn = "entryId",
    )
    val entries: List<DatabaseEntriesWithRelated>? = null,
    @Relation(
        entity = DatabaseMessage::class,
        entityColumn = "inReplyToMessageId",
        parentColumn = "entryId"
    )
    private val _reply: DatabaseMessageWithRelated? = null,
    @Relation(
        entity = DatabaseMessage::class,
        entityColumn = "inReplyToMessageId",
        parentColumn = "identifier"
    )
    val inReplyTo: DatabaseMessageWithRelated? = _reply,
    @Relation(
        entity = DatabaseRoutingResult::class,
        entityColumn = "parentEntryId",
        parentColumn = "entryId"
    )
    val routingResult: DatabaseRoutingResult? = null,
    @Relation(
        entity = DatabaseRoutingWorkResult::class,
        entityColumn = "parentEntryId",
        parentColumn = "entryId"
    )
    val routingWorkResult: DatabaseRoutingWorkResult? = null,
    @Relation(
        entityColumn = "parentEntryId",
        parentColumn = "entryId"
    )
    val unknownEntry: DatabaseUnknownEntry? = null,
)
