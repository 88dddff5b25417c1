/*
 * Room join table attaching option ids to a select input, keyed by the input's parentSectionId,
 * one row per option.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput

/**
 * [ForeignKey] to [DatabaseInput.DatabaseSelectInput] hosting list of input Options.
 */
@Entity(
    primaryKeys = ["parentSectionId", "optionId"],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseInput.DatabaseSelectInput::class,
            parentColumns = arrayOf("parentSectionId"),
            childColumns = arrayOf("parentSectionId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [Index("optionId")]
)
/**
 * parentSectionId must match an existing DatabaseSelectInput. Deleting that input, or changing its
 * parentSectionId, cascades here, and the optionId index serves option-to-input lookups.
 */
internal data class DatabaseFormOptionItemCrossRef(
    @ColumnInfo("parentSectionId") val parentSectionId: Long,
    @ColumnInfo("optionId") val optionId: String
)
