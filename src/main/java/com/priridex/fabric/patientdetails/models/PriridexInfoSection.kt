/*
 * Pairs a nullable appointment note with a nullable promise section, plus a WEIGHT constant.
 */
package com.priridex.fabric.patientdetails.models

data class PriridexInfoSection (
    var appointmentNote: AppointmentNote? = null,
    var priridexPromiseSection: PriridexPromiseSection? = null
) {
    companion object {
        const val WEIGHT = 6
    }
}
