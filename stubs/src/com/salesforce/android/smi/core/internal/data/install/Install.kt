// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.core.internal.data.install

import android.content.Context
import android.os.Build
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import java.util.UUID

/**
 * This installation: [uuid] is made once and kept in the app's preferences; [id] names the SDK
 * database file; [hashTarget] is the device data its passphrase is derived from.
 */
internal class Device private constructor(context: Context) {
    val uuid: String
    val id: String
    val hashTarget: String

    init {
        val prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        uuid = prefs.getString(KEY_UUID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_UUID, it).apply()
        }
        id = "smi_core_$uuid"
        hashTarget = "${context.packageName}:${Build.MANUFACTURER}:${Build.MODEL}:$uuid"
    }

    companion object : SingletonHolder<Device, Context>({ Device(it.applicationContext) }) {
        private const val PREFERENCES = "smi_install"
        private const val KEY_UUID = "device_uuid"
    }
}

/** The SDK build this installation runs. */
internal object InstallBuild {
    const val versionCode: String = "1.4.1"
    const val capabilitiesVersion: String = versionCode
}
