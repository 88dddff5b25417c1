/*
 * Models a JSON response as a Gson-bound data class whose property names match their JSON keys one
 * for one.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike UserProfile, every property is a non-null String and the class is not Parcelable, so it
 * cannot go into an Intent or Bundle as it stands.
 */
data class VerifyLinkAadhaarOtpResponse(
    @SerializedName("abhaCard") val abhaCard: String,
    @SerializedName("abhaQR") val abhaQR: String,
    @SerializedName("abhaAddressCard") val abhaAddressCard: String,
    @SerializedName("abhaAddress") val abhaAddress: String,
    @SerializedName("abhaNumber") val abhaNumber: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("dob") val dob: String,
    @SerializedName("city") val city: String,
    @SerializedName("state") val state: String,
    @SerializedName("profileImage") val profileImage: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("relationship") val relationship: String
)
