/*
 * On any button press, requests the one given permission for the PermissionUtils activity under
 * requestCode, which that activity's result callback receives, and logs the permission to
 * analytics as viewed.
 */
package com.priridex.fabric.core.utils

import android.content.DialogInterface
import androidx.core.app.ActivityCompat

class PermissionRequestClickListener(
    val permissionUtils: PermissionUtils,
    val requestCode: Int,
    val permission: String
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        ActivityCompat.requestPermissions(permissionUtils.activity, arrayOf(permission), requestCode)
        permissionUtils.firebaseAnalyticsManager.trackAppPermissionViewed(*arrayOf(permission))
    }
}
