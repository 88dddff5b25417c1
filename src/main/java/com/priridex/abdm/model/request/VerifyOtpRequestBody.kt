/*
 * Request body for verifying an OTP; Gson writes transactionId under the key "txnId", and platform
 * and version fall back to fixed defaults.
 */
package com.priridex.abdm.model.request

import com.google.gson.annotations.SerializedName

data class VerifyOtpRequestBody(
    @SerializedName("context") val context: String,
    @SerializedName("otp") val otp: String,
    @SerializedName("txnId") val transactionId: String?,
    @SerializedName("type") val type: String,
    @SerializedName("platform") val platform: String = "ANDROID",
    @SerializedName("version") val version: String = "795"
)
