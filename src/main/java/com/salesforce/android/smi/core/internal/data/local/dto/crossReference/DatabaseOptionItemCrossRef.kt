package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * [Entity] to hold many-to-many cross reference values between Option Items and Conversation Entries.
 */
@Entity(
    primaryKeys = ["entryId", "optionId"],
    indices = [Index("optionId")]
)
/**
 * Lookups by entry use the leading primary-key column, while lookups by option use the separate
 * optionId index.
 */
internal data class DatabaseOptionItemCrossRef(
    @ColumnInfo("entryId") val entryId: String,
    @ColumnInfo("optionId") val optionId: String
)
