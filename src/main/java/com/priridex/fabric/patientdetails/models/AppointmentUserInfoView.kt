/*
 * Pairs a user name with a photo URL string; both are non-null.
 */
package com.priridex.fabric.patientdetails.models

data class AppointmentUserInfoView(val userName:String,
                                   val userPhotoUrl:String)
