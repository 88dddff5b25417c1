/*
 * Dialog button handler that closes its dialog and then requests a single runtime permission
 * through the fragment's host activity.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.content.DialogInterface

import androidx.core.app.ActivityCompat

internal class PermissionRequestClickListener(
    private val fragment: SendbirdMessageFragment,
    private val permission: String,
    private val requestCode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The outcome arrives in the activity's permission result callback under requestCode, not
        // in this listener, and requireActivity() throws if the fragment is detached.
        dialog.dismiss()
        ActivityCompat.requestPermissions(
            fragment.requireActivity(),
            arrayOf(permission),
            requestCode
        )
    }
}
