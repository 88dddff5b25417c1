/*
 * Request body for asking for an OTP; every identifying field defaults to null, so a caller names
 * only what its flow needs, for example GenerateOtpRequestBody(aadhaar = value), leaving the
 * platform and version defaults.
 */
package com.priridex.abdm.model.request.abha.number

import com.google.gson.annotations.SerializedName
import com.priridex.abdm.network.UserContext

data class GenerateOtpRequestBody(
    @SerializedName("aadhaar") val aadhaar: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("abhaNumber") val abhaNumber: String? = null,
    @SerializedName("txnId") val txnId: String? = null,
    @SerializedName("context") val context: UserContext? = null,
    @SerializedName("platform") val platform: String = "ANDROID",
    @SerializedName("version") val version: String = "795"
)
