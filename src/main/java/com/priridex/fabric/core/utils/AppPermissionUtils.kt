/*
 * Checks runtime permissions for an activity and builds a combined rationale text for the ones
 * still denied, which is shown in a snackbar.
 */
package com.priridex.fabric.core.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.priridex.fabric.core.R
import com.priridex.fabric.core.extensions.showPermissionSnackBar

/**
 * Unknown permissions map to an empty string and are filtered out. For example, [CAMERA,
 * READ_CONTACTS] yields only the camera rationale, and a list with no known permissions returns
 * null.
 */
fun List<String>.getRationalMessage(context: Context): String? {
    return map {
        when (it) {
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                context.getString(R.string.permission_location_rationale)
            }
            Manifest.permission.RECEIVE_SMS -> {
                context.getString(R.string.permission_sms_rationale)
            }
            Manifest.permission.CALL_PHONE -> {
                context.getString(R.string.permission_call_rationale)
            }
            Manifest.permission.CAMERA -> {
                context.getString(R.string.permission_camera_rationale)
            }
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                context.getString(R.string.permission_write_rationale)
            }
            else -> {
                ""
            }
        }

    }.filter { it.isNotBlank() }.let {
        if (it.isEmpty())
            return null

        (it.joinToString(separator = "\n"))
    }
}

fun Array<String>.isPermissionsAlreadyGranted(
    activity: Activity,
    showRationalMessage: Boolean = true
): Boolean {
    // Keeps only the denied permissions, so the result is true when none are denied, including for
    // an empty array.
    return this.filter {
        ContextCompat.checkSelfPermission(
            activity,
            it
        ) == PackageManager.PERMISSION_DENIED
    }.run {
        if (showRationalMessage) {
            // The snackbar appears only if some denied permission has a known rationale.
            this.getRationalMessage(activity)?.let {
                activity.showPermissionSnackBar(it)
            }
        }

        this.isEmpty()
    }
}
