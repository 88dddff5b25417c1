/*
 * Holds one registration record that Gson builds from JSON, with each field read from the key
 * named in its SerializedName annotation. The class is Parcelable, so a whole record can travel
 * between Android components inside a Bundle or Intent.
 */
package com.priridex.abdm.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties. Gson can still leave
 * non-null fields null when a key is missing, because it bypasses Kotlin's constructor checks.
 */
@Parcelize
data class RegistrationData(
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("name") val name: Name,
    @SerializedName("dateOfBirth") val dateOfBirth: DateOfBirth,
    @SerializedName("age") val age: Int?,
    @SerializedName("gender") val gender: String,
    @SerializedName("stateCode") val stateCode: String,
    @SerializedName("districtCode") val districtCode: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("relationship") val relationship: String,
    @SerializedName("relationshipId") val relationshipId: String?,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("pinCode") val pinCode: String,
    @SerializedName("address") val address: String,
    @SerializedName("stateName") val stateName: String,
    @SerializedName("districtName") val districtName: String
) : Parcelable
