/*
 * Room entity for a conversation participant, keyed by subject.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * New instances default app to iamessage and role to EndUser, while the displayName column default
 * covers only rows inserted directly in SQL.
 */
@Entity
internal data class DatabaseParticipant(
    @JvmField @PrimaryKey
    val subject: String,
    @JvmField val isLocal: Boolean,
    @JvmField val app: String? = "iamessage",
    @JvmField val role: String? = "EndUser",
    @JvmField val context: String? = "",
    @JvmField @ColumnInfo(defaultValue = "User") val displayName: String,
)
