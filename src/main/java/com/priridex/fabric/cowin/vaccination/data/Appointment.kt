/*
 * Holds one vaccination appointment as parsed by Gson from a JSON payload, with each property
 * mapped to its snake_case key.
 */
package com.priridex.fabric.cowin.vaccination.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming or removing the class and its fields, which Gson reaches by
 * reflection.
 */
@Keep
data class Appointment(
    @SerializedName("appointment_id")
    val appointmentId: String,
    @SerializedName("block_name")
    val blockName: String,
    @SerializedName("center_id")
    val centerId: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("district_name")
    val districtName: String,
    @SerializedName("dose")
    val dose: Int,
    @SerializedName("from")
    val from: Int,
    @SerializedName("is_precaution")
    val isPrecaution: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("slot")
    val slot: String,
    @SerializedName("state_name")
    val stateName: String,
    @SerializedName("to")
    val to: Int
)
