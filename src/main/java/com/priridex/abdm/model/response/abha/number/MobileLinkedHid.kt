/*
 * Describes one element of VerifyOtpResponse.mobileLinkedHid as Gson decodes it. profilePhoto and
 * phrAddress are nullable, so readers must handle their absence.
 */
package com.priridex.abdm.model.response.abha.number

import com.google.gson.annotations.SerializedName

data class MobileLinkedHid(
    @SerializedName("healthIdNumber") val healthIdNumber: String,
    @SerializedName("healthId") val healthId: String,
    @SerializedName("name") val name: String,
    @SerializedName("profilePhoto") val profilePhoto: String?,
    @SerializedName("phrAddress") val phrAddress: String?
)
