/*
 * Gson reads a note's header and text JSON keys into these two strings.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class AppointmentNote(@SerializedName("header") val header:String,
                           @SerializedName("text")val text:String)
