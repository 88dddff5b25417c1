/*
 * Holds the decoded body of an ABHA creation response. Gson fills each property from the JSON key
 * named in its @SerializedName, so the JSON key accessToken lands in token. abhaAddress,
 * abhaNumberCardImage and kycPhoto are nullable.
 */
package com.priridex.abdm.model.response.abha.number

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priridex.abdm.model.response.DateOfBirth
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateAbhaResponseBody(
    @SerializedName("accessToken") val token: String,
    @SerializedName("abhaNumber") val abhaNumber: String,
    @SerializedName("name") val name: String,
    @SerializedName("abhaAddress") val abhaAddress: String?,
    @SerializedName("abhaNumberCardImage") val abhaNumberCardImage: String?,
    @SerializedName("dateOfBirth") val dateOfBirth: DateOfBirth,
    @SerializedName("kycPhoto") val kycPhoto: String?,
    @SerializedName("gender") val gender: String
) : Parcelable
