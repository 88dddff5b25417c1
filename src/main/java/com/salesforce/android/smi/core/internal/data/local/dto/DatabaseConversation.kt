/*
 * Room entity for one conversation, keyed by a UUID and tied to a deployment row through
 * developerName. Optional terms and conditions are flattened into this row as embedded columns
 * rather than kept in a separate table.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.salesforce.android.smi.core.internal.data.local.converters.PreChatErrorTypeConverter
import java.util.UUID

/**
 * Deleting a deployment deletes its conversations, and changing its developerName rewrites theirs.
 * The developerName index lets those cascades find child rows without scanning the whole table.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseDeployment::class,
            parentColumns = arrayOf("developerName"),
            childColumns = arrayOf("developerName"),
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE)
    ],
    indices = [
        Index(value = ["developerName"])
    ]
)
@TypeConverters(PreChatErrorTypeConverter::class)
internal data class DatabaseConversation(
    @JvmField @PrimaryKey val identifier: UUID,
    @JvmField val developerName: String,
    @JvmField val createdAt: Long? = null,
    @JvmField val inboundHighWatermarkEntryId: String? = null,
    @JvmField val outboundHighWatermarkEntryId: String? = null,
    @JvmField @ColumnInfo(defaultValue = "0") val lastActivityTimestamp: Long = 0,
    @JvmField val preChatSubmissionTimestamp: Long? = null,
    @JvmField @Embedded val termsAndConditions: DatabaseTermsAndConditions? = null

)
