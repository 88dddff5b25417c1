package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields from the JSON keys in SerializedName. Every id field may be null, but an
 * absent has_priridex_care or has_priridex_one reads as false.
 */
data class DoctorCardMetaData(
    @SerializedName("titan_doctor_uuid")
    val titanDoctorUuid: String? = null,
    @SerializedName("fabric_doctor_id")
    val fabricDoctorId: String? = null,
    @SerializedName("fabric_practice_id")
    val fabricPracticeId: String? = null,
    @SerializedName("fabric_practice_doctor_id")
    val fabricPracticeDoctorId: String? = null,
    @SerializedName("appointment_token")
    val appointmentToken: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("has_priridex_care")
    val hasPriridexCare: Boolean,
    @SerializedName("has_priridex_one")
    val hasPriridexOne: Boolean, 
)
