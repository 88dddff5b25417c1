/*
 * Gson fills these fields from the JSON keys in SerializedName and reads provider_csat as a nested
 * ProviderCsat. Only imageUrl is declared nullable.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

/**
 * Gson must build this without a no-arg constructor, so an absent key leaves a String field null
 * despite its type, and leaves yearsOfExperience at 0.
 */
data class DoctorData(
    @SerializedName("id")
    val id: String,
    @SerializedName("doctor_id")
    val doctorId: String,
    @SerializedName("practice_id")
    val practiceId: String,
    @SerializedName("practice_doctor_id")
    val practiceDoctorId: String,
    @SerializedName("languages")
    val languages: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("display_specialization")
    val displaySpecialization: String,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("years_of_experience")
    val yearsOfExperience: Int,
    @SerializedName("provider_csat")
    val providerCsat: ProviderCsat
)
