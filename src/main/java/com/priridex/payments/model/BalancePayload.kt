/*
 * Holds a wallet balance that Gson reads from the walletBalance key.
 */
package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

data class BalancePayload(
    @SerializedName("walletBalance") val walletBalance: Float
)
