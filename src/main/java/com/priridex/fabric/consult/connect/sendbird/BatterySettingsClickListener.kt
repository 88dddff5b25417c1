/*
 * Dialog button handler for the battery optimization popup's settings button: it opens the app
 * settings page and records an "Open Settings" interaction.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.content.DialogInterface

import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.utils.BatteryOptimizationUtils

internal class BatterySettingsClickListener(private val fragment: SendbirdMessageFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        with(fragment) {
            // The dialog is not dismissed here, and requireContext() throws if the fragment is
            // detached, which also skips the tracking call.
            BatteryOptimizationUtils.openAppSettingsPage(requireContext())
            ConsultPelManager.trackConsultPopupInteracted(context, "Battery Optimization Popup", "Open Settings", null,"sendbird")
        }
    }
}
