/*
 * Dialog button handler for the battery optimization popup's decline button: it closes the popup
 * and records a "Not Now" interaction tagged "sendbird".
 */
package com.priridex.fabric.consult.connect.sendbird

import android.content.DialogInterface

import com.priridex.fabric.module.consult.misc.ConsultPelManager

internal class BatteryNotNowClickListener(private val fragment: SendbirdMessageFragment) : DialogInterface.OnClickListener {

    /**
     * The dialog may be null; in that case only the tracking call runs.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        with(fragment) {
            // Dismisses the dialog, then logs the choice.
            dialog?.dismiss()
            ConsultPelManager.trackConsultPopupInteracted(context, "Battery Optimization Popup", "Not Now", null, "sendbird")
        }
    }
}
