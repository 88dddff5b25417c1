/*
 * Joins a form row with its sections. Room matches each DatabaseSingleInputSection whose
 * parentEntryId equals the form's parentEntryId, and a form with no sections gets an empty list.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import androidx.room.Embedded
import androidx.room.Relation

internal data class DatabaseFormInputsWithRelated(
    @Embedded val base: DatabaseFormInputs,
    @Relation(
        entity = DatabaseSingleInputSection::class,
        parentColumn = "parentEntryId",
        entityColumn = "parentEntryId",
    )
    val sections: List<DatabaseSingleInputSectionWithRelated> = listOf(),
)
