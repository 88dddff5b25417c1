/*
 * Room join table pairing a client menu's subject with each of its option ids, one row per pair.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu

/**
 * [ForeignKey] to [DatabaseClientMenu] hosting a list of menu Options.
 */
@Entity(
    primaryKeys = ["subject", "optionId"],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseClientMenu::class,
            parentColumns = ["subject"],
            childColumns = ["subject"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [Index("optionId")]
)
/**
 * The composite key holds each option once per menu. Removing a parent menu, or changing its
 * subject, cascades to these rows, and the optionId index serves reverse lookups.
 */
internal data class DatabaseClientMenuOptionItemCrossRef(
    @ColumnInfo("subject") val subject: String,
    @ColumnInfo("optionId") val optionId: String
)
