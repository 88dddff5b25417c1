/*
 * Room-loaded view of a client menu with its option items. Cross-ref rows whose subject matches
 * the menu select DatabaseOptionItem rows by optionId.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseClientMenuOptionItemCrossRef
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem

internal data class DatabaseClientMenuWithRelated(
    @Embedded
    val base: DatabaseClientMenu,
    @Relation(
        parentColumn = "subject",
        entityColumn = "optionId",
        associateBy = Junction(DatabaseClientMenuOptionItemCrossRef::class)
    )
    val optionItems: List<DatabaseOptionItem> = listOf()
)
