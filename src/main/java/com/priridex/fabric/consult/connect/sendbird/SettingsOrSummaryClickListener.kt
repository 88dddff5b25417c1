/*
 * Shared dialog button handler whose action depends on type. Type 0 opens app settings for a
 * result under SendbirdMessageFragment.APP_SETTINGS_REQUEST_CODE. Any other value restarts the
 * payment summary screen with an instant-chat bundle built from consultDescription and the
 * fragment's uhid.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.content.DialogInterface

import androidx.fragment.app.Fragment

import com.priridex.fabric.core.utils.PermissionUtils
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment
import com.priridex.fabric.module.consult.utils.ConsultUtils

internal class SettingsOrSummaryClickListener(
    private val fragment: Fragment,
    private val type: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException unless the caller pairs type 0 with a
                // SendbirdMessageFragment; likewise, other types need a PaymentSummaryFragment.
                with(fragment as SendbirdMessageFragment) {
                    dialog.dismiss()
                    with(PermissionUtils) {
                        openAppSettingsForResult(
                            requireActivity(),
                            SendbirdMessageFragment.APP_SETTINGS_REQUEST_CODE
                        )
                    }
                }
            }
            else -> {
                with(fragment as PaymentSummaryFragment) {
                    ConsultUtils.getInstantChatBundle(consultDescription.toInt()).also { bundle ->
                        PaymentSummaryActivity.start(requireActivity(), bundle, uhid)
                        dialog.dismiss()
                        // The current activity is finished after the new summary screen is
                        // started, so the user does not return to it with back.
                        requireActivity().finish()
                    }
                }
            }
        }
    }
}
