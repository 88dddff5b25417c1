/*
 * Runs one of three actions on a dialog button press, chosen by the integer code given at
 * construction. Code 0 opens this app's details page in system settings through the activity of a
 * PermissionUtils target. Code 1 dismisses the dialog and finishes the activity hosting a
 * PaymentSummaryFragment target. Any other code finishes a PrescriptionUploadActivity target. The
 * caller must pass a target whose type matches the code, because each branch casts it.
 */
package com.priridex.fabric.core.utils

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment
import com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadActivity

class DialogActionClickListener(target: Any, actionType: Int) : DialogInterface.OnClickListener {

    private val actionType: Int = actionType
    private val target: Any = target

    override fun onClick(di: DialogInterface, which: Int) {
        // The button index `which` is ignored and only actionType picks the branch, so every
        // button of the dialog does the same thing.
        when (actionType) {

            0 -> {
                // Open this app's page in the system settings
                val permissionUtils = target as PermissionUtils
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data = Uri.parse("package:" + permissionUtils.activity.packageName)
                // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS open the settings screen in its
                // own task and keep it out of the history stack and the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                permissionUtils.activity.startActivity(intent)
            }

            1 -> {
                di.dismiss()
                (target as PaymentSummaryFragment).requireActivity().finish()
            }

            else -> {
                (target as PrescriptionUploadActivity).finish()
            }
        }
    }
}
