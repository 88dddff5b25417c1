/*
 * Stores the error of a form response as a Room row, linked by parentEntryId to
 * DatabaseFormResponse, and cascades deletes and key changes from that response.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response

import androidx.room.Entity
import androidx.room.ForeignKey

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError

/**
 * Because parentEntryId is also the primary key, each form response can hold at most one error
 * row, and a second row for the same response clashes with it.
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
internal class DatabaseFormError(
    val parentEntryId: String,
    val errorType: FormError.ErrorType,
    val errorMessage: String,
    val errorCode: String? = null
)
