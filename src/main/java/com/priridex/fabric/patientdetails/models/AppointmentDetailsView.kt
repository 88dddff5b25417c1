/*
 * Immutable holder of six non-null strings for one appointment's details; the class keeps them
 * exactly as given and does no parsing or formatting.
 */
package com.priridex.fabric.patientdetails.models

data class AppointmentDetailsView(val changeTimeText:String,
                                  val appointmentHeaderText:String,
                                  val appointmentDateTime:String,
                                  val appointmentTimeDifferenceText:String,
                                  val priridexPromiseText:String,
                                  val priridexPromiseDisplayText:String)
