/*
 * Table of files attached to a message, each row pointing at its DatabaseMessage through
 * parentEntryId.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage

/**
 * The key pairs id with parentEntryId, so one attachment id may recur under different messages.
 * The parentEntryId index speeds both the relation lookup and the cascade checks.
 */
@Entity(
    primaryKeys = ["id", "parentEntryId"],
    foreignKeys = [
        ForeignKey(
            parentColumns = ["entryId"],
            childColumns = ["parentEntryId"],
            entity = DatabaseMessage::class,
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        )
    ],
    indices = [Index("parentEntryId")]
)
internal data class DatabaseAttachment(
    val id: String,
    val name: String,
    val mimeType: String,
    val url: String?,
    val parentEntryId: String
)
