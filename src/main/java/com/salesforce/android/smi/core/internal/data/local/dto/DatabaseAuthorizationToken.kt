/*
 * Room table for auth tokens. Because the Boolean isAuthenticated is the primary key, the table
 * holds at most two rows, one per flag value.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class DatabaseAuthorizationToken(
    @JvmField val jwt: String,
    @JvmField val refreshToken: String,
    @JvmField @ColumnInfo(defaultValue = "0") val lastEventId: String = "0",
    @PrimaryKey @ColumnInfo(defaultValue = "false") val isAuthenticated: Boolean,
)
