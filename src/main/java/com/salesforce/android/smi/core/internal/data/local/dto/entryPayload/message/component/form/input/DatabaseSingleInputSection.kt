package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

/**
 * Room entity for an input section belonging to a [DatabaseMessage].
 */
@Entity(
    foreignKeys = arrayOf(
        ForeignKey(
            entity = DatabaseMessage::class,
            parentColumns = arrayOf("entryId"),
            childColumns = arrayOf("parentEntryId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ),
    indices = [Index(value = ["parentEntryId"])]
)
/**
 * An id of 0 marks the row as new, and Room assigns the next row id on insert. The index on
 * parentEntryId keeps lookups of a message's sections from scanning the whole table.
 */
internal class DatabaseSingleInputSection(
    val parentEntryId: String,
    val nextSectionInputId: String?,
    val submitForm: Boolean?,
    val sectionType: InputSection.SectionType = InputSection.SectionType.SingleInputSection,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
