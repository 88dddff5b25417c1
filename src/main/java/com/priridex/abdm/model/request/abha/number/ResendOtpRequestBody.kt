/*
 * Gson request body for resending an OTP, with default platform and version values.
 */
package com.priridex.abdm.model.request.abha.number

import com.google.gson.annotations.SerializedName
import com.priridex.abdm.network.AuthMethod

/**
 * Callers may pass only the transaction id and auth method, and the defaults fill the rest.
 */
data class ResendOtpRequestBody(
    @SerializedName("txnId")
    val transactionId: String?,

    @SerializedName("authMethod")
    val authMethod: AuthMethod,

    @SerializedName("platform")
    val platform: String = "ANDROID",

    @SerializedName("version")
    val version: String = "795"
    )
