/*
 * Gson model for one wallet token, sent under the key walletToken.
 */
package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

data class TokenPayload(
    @SerializedName("walletToken")
    val walletToken: String)
