package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response

import androidx.room.Embedded
import androidx.room.Relation

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValueWithRelated

/**
 * Room relation that loads a [DatabaseFormResponse] together with its input values, record
 * results and errors.
 */

internal class DatabaseFormResponseWithRelated(
    @Embedded val base: DatabaseFormResponse,
    @Relation(
        parentColumn = "parentEntryId",
        entityColumn = "parentEntryId",
        entity = DatabaseInputValue::class
    )
    val inputs: List<DatabaseInputValueWithRelated>? = null,

    @Relation(
        parentColumn = "parentEntryId",
        entityColumn = "parentEntryId"
    )
    val records: List<DatabaseRecordResult>? = null,
    @Relation(
        parentColumn = "parentEntryId",
        entityColumn = "parentEntryId"
    )
    val errors: List<DatabaseFormError>? = null
)
