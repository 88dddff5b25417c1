/*
 * Holds the display text for an appointment section, where the consult flag, cancellation message
 * and info banner are optional with defaults.
 */
package com.priridex.fabric.patientdetails.models

import com.priridex.fabric.module.consult.model.InfoBanner

data class AppointmentDetailsSection(
    val header: String,
    val date: String,
    val countDownTime: String,
    val clinicAddress: String,
    val priridexPromiseText: String,
    val isChoiceOnlineConsult: Boolean = false,
    val cancellationMessage: String? = null,
    val infoBanner: InfoBanner? = null
) {
    companion object {
        const val WEIGHT = 1
    }
}
