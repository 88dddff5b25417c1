/*
 * Gson request body with three required strings, sent under token, otpValue and otpToken.
 */
package com.priridex.abdm.model.request

import com.google.gson.annotations.SerializedName

data class VerifyLinkAadhaarOtpRequestBody(
    @SerializedName("token") val token: String,
    @SerializedName("otpValue") val otpValue: String,
    @SerializedName("otpToken") val otpToken: String
)
