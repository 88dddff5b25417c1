/*
 * Gson model of an OTP check answer with no payload; isSuccessful compares apiStatus to "success",
 * ignoring case.
 */
package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

data class WalletVerifyOtp(
    @SerializedName("apiStatus") val apiStatus: String,
    @SerializedName("message") val message: String
) {
    val isSuccessful
        get() = "success".equals(apiStatus, true)
}
