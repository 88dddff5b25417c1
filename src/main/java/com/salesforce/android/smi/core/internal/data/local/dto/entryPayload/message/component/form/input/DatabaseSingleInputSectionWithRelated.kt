package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room relation that loads a [DatabaseSingleInputSection] together with its select, date picker
 * or text input.
 */

internal data class DatabaseSingleInputSectionWithRelated(
    @Embedded val base: DatabaseSingleInputSection,
    @Relation(
        parentColumn = "id",
        entityColumn = "parentSectionId",
        entity = DatabaseInput.DatabaseSelectInput::class
    )
    val selectInput: DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?,

    @Relation(
        parentColumn = "id",
        entityColumn = "parentSectionId",
        entity = DatabaseInput.DatabaseDatePickerInput::class
    )
    val datePickerInput: DatabaseInput.DatabaseDatePickerInput?,

    @Relation(
        parentColumn = "id",
        entityColumn = "parentSectionId",
        entity = DatabaseInput.DatabaseTextInput::class
    )
    val textInput: DatabaseInput.DatabaseTextInput?
)
