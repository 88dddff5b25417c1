package com.salesforce.android.smi.core.internal.data.local.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * subject is the key the conversation junction joins on; the "User" displayName default applies
 * only in SQL.
 */
@Entity
internal data class DatabaseParticipant(
    @PrimaryKey
    val subject: String,
    val isLocal: Boolean,
    val app: String? = "iamessage",
    val role: String? = "EndUser",
    val context: String? = "",
    @ColumnInfo(defaultValue = "User") val displayName: String,
)
