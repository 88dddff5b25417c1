package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem

/**
 * Room relation that loads a [DatabaseInputValue] together with the option items selected for it.
 */
internal class DatabaseInputValueWithRelated(
    @Embedded val base: DatabaseInputValue,
    @Relation(
        parentColumn = "id",
        entityColumn = "optionId",
        associateBy = Junction(DatabaseFormOptionItemSelectionCrossRef::class)
    )
    val selectedOptions: List<DatabaseOptionItem> = emptyList()
)
