/*
 * Holds an appointment response that Gson maps from snake_case JSON keys; every field is nullable,
 * so a key missing from the JSON leaves that property null.
 */
package com.priridex.fabric.patientdetails.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so this object can be
 * put in a Bundle or Intent.
 */
@Parcelize
data class BpsV4Appointment(
    @SerializedName("appointment")
    val appointment: Appointment?,
    @SerializedName("appointment_already_exists")
    val appointmentAlreadyExists: Boolean?,
    @SerializedName("http_status")
    val httpStatus: String?,
    @SerializedName("display_message")
    val displayMessage: String?,
    @SerializedName("message")
    val message: String?
) : Parcelable
