/*
 * Stores the title and message of a form attached to a message entry. Because parentEntryId is the
 * only primary key column, each entry has at most one form row, and sections find this row through
 * that same parentEntryId.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.TypeConverters

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage

/**
 * The cascades delete the form row when its DatabaseMessage is deleted, and rewrite parentEntryId
 * here when that message's entryId changes.
 */
@Entity(
    primaryKeys = ["parentEntryId"],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseMessage::class,
            parentColumns = ["entryId"],
            childColumns = ["parentEntryId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
@TypeConverters(FormatTypeConverter::class)
internal class DatabaseFormInputs(
    @JvmField val parentEntryId: String,
    @JvmField val formTitle: String,
    @JvmField val message: String,
)
