/*
 * Room table row mapping a deployment's developerName primary key to its organizationId.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class DatabaseDeployment(
    @PrimaryKey val developerName: String,
    val organizationId: String,
)
