/*
 * Room entity storing one rich-link component of a saved message; parentEntryId must name an
 * existing DatabaseMessage entryId, so each link row belongs to one message.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage

/**
 * Cascade rules delete or re-key link rows along with their parent message, and the unique index
 * bars repeating an imageId within one parent.
 */
@Entity(
    indices = [
        Index("parentEntryId"),
        Index("parentEntryId", "imageId", unique = true),
    ],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseMessage::class,
            parentColumns = arrayOf("entryId"),
            childColumns = arrayOf("parentEntryId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
data class DatabaseRichLink(
    @PrimaryKey val imageId: String,
    val title: String,
    val url: String,
    val assetUrl: String,
    val mimeType: String,
    val description: String?,
    val name: String,
    val parentEntryId: String,
)
