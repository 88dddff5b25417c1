/*
 * Room join table recording which option ids are selected for an input value, one row per
 * selection.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue

/**
 * [ForeignKey] to [DatabaseInputValue] hosting list of input selections.
 */
@Entity(
    primaryKeys = ["id", "optionId"],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseInputValue::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("id"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [Index("optionId")]
)
/**
 * id is the owning DatabaseInputValue's id and must exist there. Deleting or changing that value
 * cascades to its selections, and the optionId index serves lookups by option.
 */
internal data class DatabaseFormOptionItemSelectionCrossRef(
    @ColumnInfo("id") val id: Long,
    @ColumnInfo("optionId") val optionId: String
)
