/*
 * Positive-button handler for the location dialog. It opens a settings screen chosen by the flag
 * and then reports which screen was opened, right after launching it rather than after the user
 * returns.
 */
package com.priridex.fabric.controller.utils

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class LocationSettingsClickListener(
    private val activity: Activity,
    private val intentFlag: Int,
    private val callback: (PermissionRequestHelper.PermissionStatus) -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Flag 0 means the location provider is off, so system location settings open. Any other
        // value opens this app's details page, where the permission can be granted.
        when (intentFlag) {
            0 -> {
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                callback(PermissionRequestHelper.PermissionStatus.PROMPT_OPEN_SETTINGS_PROVIDER)
            }
            else -> {
                val intent = Intent()
                    .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.packageName, null))
                activity.startActivity(intent)
                callback(PermissionRequestHelper.PermissionStatus.PROMPT_OPEN_SETTINGS_PERMISSION)
            }
        }
    }
}
