/*
 * Routes a dialog button click to one of three behaviours picked by actionType, casting owner to
 * the type that branch expects. Type 0 opens the app settings page from a MessagesFragment and
 * logs the battery optimization popup interaction. Type 1 logs a cancel on the doctor not
 * available popup and dismisses. Any other value dismisses the dialog and, only for the positive
 * button, starts payment summary for the problem area stored statically on DocDetailsActivity. If
 * owner does not match the branch, the cast throws ClassCastException.
 */
package com.priridex.fabric.consult.connect.message

import android.content.DialogInterface
import com.priridex.fabric.R
import com.priridex.fabric.consult.paid.DocDetailsActivity
import com.priridex.fabric.module.consult.ConsultApplication
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity
import com.priridex.fabric.module.consult.utils.ConsultUtils
import com.priridex.fabric.utils.BatteryOptimizationUtils

// actionType selects which owner's dialog this listener handles.
class DialogActionListener constructor(val owner: Any, val actionType: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        when (actionType) {
            0 -> {
                val caller = owner as MessagesFragment
                // requireContext throws if the fragment is not attached, while the tracking call
                // gets the nullable context.
                BatteryOptimizationUtils.openAppSettingsPage(caller.requireContext())
                ConsultPelManager.trackConsultPopupInteracted(
                    caller.context,
                    "Battery Optimization Popup",
                    "Open Settings",
                    null,
                    null
                )
            }
            1 -> {
                val caller = owner as androidx.fragment.app.Fragment
                ConsultPelManager.trackDoctorNotAvailablePopupInteracted(caller.getString(R.string.cancel))
                di?.dismiss()
            }
            else -> {
                // Every actionType other than 0 and 1 lands here, so owner must be a
                // DocDetailsActivity.
                val caller = owner as DocDetailsActivity
                if (di != null) {
                    // The dialog is dismissed for every button, and only the positive one goes on
                    // to payment.
                    di.dismiss()
                    // -1 is the positive button
                    if (i == -1) {
                        val bundle =
                            ConsultUtils.getInstantChatBundle(DocDetailsActivity.problemAreaId)
                        // Clears the application-wide paymentTriggerAction before the payment
                        // summary screen starts.
                        ConsultApplication.Instance.appInstance.paymentTriggerAction = null
                        PaymentSummaryActivity.startForProblemArea(
                            caller,
                            DocDetailsActivity.problemAreaId.toString(),
                            null,
                            null,
                            bundle
                        )
                    }
                }
            }
        }
    }
}
