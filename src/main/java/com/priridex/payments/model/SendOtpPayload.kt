/*
 * Carries a single flag, serialized under the key isWalletLinked.
 */
package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

data class SendOtpPayload(
    @SerializedName("isWalletLinked")
    val isWalletLinked: Boolean
)
