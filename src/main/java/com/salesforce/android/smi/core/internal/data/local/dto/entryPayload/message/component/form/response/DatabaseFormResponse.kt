/*
 * Stores the form response of a message as a Room row whose parentEntryId is both the primary key
 * and a foreign key to DatabaseMessage entryId. Each message therefore has at most one response,
 * which is deleted or re-keyed along with that message.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response

import androidx.room.Entity
import androidx.room.ForeignKey

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

/**
 * Room entity for the form response of a [DatabaseMessage].
 */

@Entity(
    primaryKeys = ["parentEntryId"],
    foreignKeys = arrayOf(
        ForeignKey(
            entity = DatabaseMessage::class,
            parentColumns = arrayOf("entryId"),
            childColumns = arrayOf("parentEntryId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    )
)
/**
 * Error and record rows point at this row's parentEntryId with cascading keys of their own, so
 * deleting a message removes its whole response tree.
 */
internal class DatabaseFormResponse(
    val parentEntryId: String,
    val resultType: FormResult.FormResultType,
    val formTitle: String? = null,
)
