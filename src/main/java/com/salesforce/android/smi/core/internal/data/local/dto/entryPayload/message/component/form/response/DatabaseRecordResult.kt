/*
 * Stores the record result of a form response as a Room row, linked by parentEntryId to
 * DatabaseFormResponse, and cascades deletes and key changes from that response.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * Using parentEntryId as the primary key allows at most one record result per form response.
 */
@Entity(
    primaryKeys = ["parentEntryId"],
    foreignKeys = arrayOf(
        ForeignKey(
            entity = DatabaseFormResponse::class,
            parentColumns = arrayOf("parentEntryId"),
            childColumns = arrayOf("parentEntryId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    )
)
internal class DatabaseRecordResult(
    val parentEntryId: String,
    val recordReferenceId: String,
    val isCreated: Boolean,
    val resultMessage: String? = null,
)
