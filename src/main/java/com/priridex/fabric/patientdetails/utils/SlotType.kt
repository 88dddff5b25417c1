/*
 * Holds string constants for slot kinds, each equal to its own name. Two of them duplicate strings
 * in PatientDetailsHelper.
 */
package com.priridex.fabric.patientdetails.utils

object SlotType {
  const val ONLINE_CONSULT = "ONLINE_CONSULT"
  const val CHOICE_ONLINE_CONSULT = "CHOICE_ONLINE_CONSULT"
  const val RESTART_ONLINE_CONSULT = "RESTART_ONLINE_CONSULT"
  const val REQUEST_APPOINTMENT = "REQUEST_APPOINTMENT"
  const val ABS = "ABS"
}
