package com.salesforce.android.smi.core.internal.data.local.dto

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant

/**
 * Room relations result data class.
 */
@Suppress("LongParameterList")
internal data class DatabaseConversationWithRelated(
    @Embedded
    val conversation: DatabaseConversation,

    @Relation(
        entity = DatabaseParticipant::class,
        parentColumn = "identifier",
        associateBy = Junction(DatabaseConversationParticipantCrossRef::class),
        entityColumn = "subject",
    )
    val participants: List<DatabaseParticipantWithRelated>,

    @Relation(
        entity = DatabasePreChatField::class,
        parentColumn = "identifier",
        entityColumn = "conversationId",
    )
    val preChatFields: List<DatabasePreChatField>,

    @Relation(
        entity = DatabaseConversationEntry::class,
        parentColumn = "inboundHighWatermarkEntryId",
        entityColumn = "identifier",
    )
    val inboundEntry: DatabaseConversationEntryWithRelated? = null,

    @Relation(
        entity = DatabaseConversationEntry::class,
        parentColumn = "outboundHighWatermarkEntryId",
        entityColumn = "identifier",
    )
    val outboundEntry: DatabaseConversationEntryWithRelated? = null,

    @Relation(
        entity = DatabaseActiveParticipant::class,
        parentColumn = "identifier",
        entityColumn = "conversationId",
    )
    val activeParticipants: List<DatabaseActiveParticipant>,

    @Relation(
        entity = DatabaseConversationEntry::class,
        parentColumn = "lastActivityTimestamp",
        entityColumn = "transcriptedTimestamp",
    )
    val lastActivity: DatabaseConversationEntryWithRelated? = null,
)
