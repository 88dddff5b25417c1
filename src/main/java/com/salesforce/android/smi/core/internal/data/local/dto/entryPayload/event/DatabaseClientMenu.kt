/*
 * Stores one client menu row per participant subject. The foreign key ties it to a
 * DatabaseParticipant, so deleting that participant or changing its subject deletes or updates the
 * menu.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseParticipant::class,
            parentColumns = ["subject"],
            childColumns = ["subject"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
class DatabaseClientMenu(
    @PrimaryKey val subject: String
)
