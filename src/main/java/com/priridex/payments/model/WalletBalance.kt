/*
 * Gson model of a wallet balance answer; isSuccessful is true when apiStatus is "success" in any
 * letter case.
 */
package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

data class WalletBalance(
    @SerializedName("apiStatus") val apiStatus: String,
    @SerializedName("message") val message: String,
    @SerializedName("payload") val payload: BalancePayload
) {
    val isSuccessful
        get() = "success".equals(apiStatus, true)
}
