/*
 * Gson request body for resending an OTP, keyed to an earlier transaction.
 */
package com.priridex.abdm.model.request

import com.google.gson.annotations.SerializedName

/**
 * transactionId is sent under the key "txnId".
 */
data class ResendOtpRequestBody(
    @SerializedName("context") val context: String,
    @SerializedName("type") val type: String,
    @SerializedName("txnId") val transactionId: String,
    @SerializedName("platform") val platform: String = "ANDROID",
    @SerializedName("version") val version: String = "795"
)
