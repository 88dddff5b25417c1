/*
 * Stores one conversation entry as a Room row linked to its parent conversation, whose identifier
 * changes or deletion cascade into this table; the primary key entryId defaults to identifier
 * unless a separate value is passed.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType

import java.util.UUID

/**
 * Because SQLite treats NULLs as distinct in unique indexes, many entries of one conversation may
 * lack transcriptedTimestamp, while a second row with the same identifier or transcribed timestamp
 * in that conversation fails the insert.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseConversation::class,
            parentColumns = arrayOf("identifier"),
            childColumns = arrayOf("conversationId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        ),
    ],
    indices = [
        Index("conversationId", "transcriptedTimestamp", unique = true),
        Index("conversationId", "identifier", unique = true),
    ]
)
/**
 * The converter lets Room persist the status field.
 */
@TypeConverters(ConversationEntryStatusConverter::class)
internal data class DatabaseConversationEntry(
    val senderDisplayName: String,
    val conversationId: UUID,
    val identifier: String,
    val entryType: ConversationEntryType,
    val transcriptedTimestamp: Long?,
    val timestamp: Long,
    val status: ConversationEntryStatus = ConversationEntryStatus.Sent,
    @Embedded val error: DatabaseNetworkError? = null,
    // The identifier, which stays the same when the service transcripts the entry
    @JvmField @PrimaryKey val entryId: String = identifier,
    @ColumnInfo(defaultValue = "true") val isDirty: Boolean = true,
)
