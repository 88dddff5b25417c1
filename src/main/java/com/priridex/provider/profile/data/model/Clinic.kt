/*
 * Holds one clinic entry that Gson parses, with each property bound to a snake_case JSON key
 * through @SerializedName. Every property is nullable, so a key that is missing from the payload
 * can arrive as null.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * Coordinates come in twice, as numeric latitude and longitude and as strings in the nested
 * location. The isPrimeEnabled property reads the key is_clinic_prime.
 */
data class Clinic(
    @SerializedName("clinic_image")
    val clinicImage: String?,
    @SerializedName("clinic_location")
    val clinicLocation: String?,
    @SerializedName("clinic_name")
    val clinicName: String?,
    @SerializedName("clinic_type")
    val clinicType: String?,
    @SerializedName("component")
    val component: String?,
    @SerializedName("cta")
    val cta: Cta?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("is_clinic_prime")
    val isPrimeEnabled: Boolean?,
    @SerializedName("fees")
    val fees: Fees?,
    @SerializedName("location")
    val location: ClinicLocation?,
    @SerializedName("next_available")
    val nextAvailable: String?,
    @SerializedName("rating")
    val rating: Double?,
    @SerializedName("rating_icon")
    val ratingIcon: String?,
)
