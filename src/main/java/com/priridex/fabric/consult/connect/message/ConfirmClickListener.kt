/*
 * A dialog button listener that dispatches on id. Id 0 dismisses and shows MessagesFragment's
 * permission-denied dialog. Id 1 opens this app's system settings page and finishes
 * UHIConsultActivity. Any other id calls invoke on the dialog's a member.
 */
package com.priridex.fabric.consult.connect.message

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.priridex.uhi_eua.UHIConsultActivity
import com.salesforce.android.chat.ui.internal.dialog.ChatEndSessionAlertDialog

class ConfirmClickListener(private val receiver: Any, private val id: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (id) {
            0 -> {
                receiver as MessagesFragment
                dialog.dismiss()
                receiver.showPermissionDeniedDialog()
            }
            1 -> {
                receiver as UHIConsultActivity
                dialog.dismiss()
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // NEW_TASK starts the settings screen as its own task, and the package URI
                    // names this app as the one whose details page opens.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.fromParts("package", receiver.packageName, null)
                    receiver.startActivity(this)
                    receiver.finish()
                }
            }
            else -> (receiver as ChatEndSessionAlertDialog).a.invoke()
        }
    }
}
