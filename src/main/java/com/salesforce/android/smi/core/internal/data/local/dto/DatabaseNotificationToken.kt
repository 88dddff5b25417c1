/*
 * Room entity for the device's push registration: device id, token, app version, registration
 * status and capabilities version.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.core.internal.data.install.InstallBuild

/**
 * Rows built without an explicit id all share primary key 1, and new instances start Unregistered
 * and take InstallBuild.capabilitiesVersion.
 */
@Entity
internal data class DatabaseNotificationToken(
    val deviceId: String,
    val deviceToken: String,
    val appVersion: String? = null,
    val status: DeviceRegistrationStatus = DeviceRegistrationStatus.Unregistered,
    @ColumnInfo(defaultValue = "")
    val capabilitiesVersion: String = InstallBuild.capabilitiesVersion,
    @PrimaryKey val id: Long = 1
)
