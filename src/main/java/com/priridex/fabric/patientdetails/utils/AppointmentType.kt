/*
 * String constants for appointment types; each value equals its own name, and three of the six are
 * online consult variants.
 */
package com.priridex.fabric.patientdetails.utils

object AppointmentType {
    const val REQUEST_APPOINTMENT = "REQUEST_APPOINTMENT"
    const val REGULAR = "REGULAR"
    const val CASHLESS = "CASHLESS"
    const val ONLINE_CONSULT = "ONLINE_CONSULT"
    const val CHOICE_ONLINE_CONSULT = "CHOICE_ONLINE_CONSULT"
    const val RESTART_ONLINE_CONSULT = "RESTART_ONLINE_CONSULT"
}
