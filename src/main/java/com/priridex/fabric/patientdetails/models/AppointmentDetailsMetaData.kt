/*
 * Carries the slot time and from and to strings parsed from JSON, each null when absent.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class AppointmentDetailsMetaData(
    @SerializedName("slot_time") val slotTime: String? = null,
    @SerializedName("from") val from: String? = null,
    @SerializedName("to") val to: String? = null
)
