/*
 * Gson request body that submits an entered OTP for verification, using the JSON keys named in
 * each SerializedName.
 */
package com.priridex.abdm.model.request.abha.number

import com.google.gson.annotations.SerializedName
import com.priridex.abdm.network.AuthMethod
import com.priridex.abdm.network.UserContext

/**
 * Carries the same transaction id, auth method and defaults as the resend body, plus a user
 * context and the OTP.
 */
data class VerifyOtpRequestBody(
    @SerializedName("context")
    val context: UserContext,

    @SerializedName("otp")
    val otp: String,

    @SerializedName("txnId")
    val transactionId: String?,

    @SerializedName("authMethod")
    val authMethod: AuthMethod,

    @SerializedName("platform")
    val platform: String = "ANDROID",

    @SerializedName("version")
    val version: String = "795"
)
