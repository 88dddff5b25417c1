/*
 * Gson model for a payment failure, holding an error code, a title and subtitle message, and an
 * optional revised amount.
 */
package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

data class PaymentError(
        @SerializedName("error_code")
        val errorCode: String?,
        @SerializedName("message")
        val message: Message?,
        @SerializedName("revised_amount")
        val revisedAmount: Float?
) {
    data class Message(@SerializedName("title") val title: String?, @SerializedName("subtitle") val subtitle: String?)

    /**
     * True only on an exact, case-sensitive match, so a null errorCode gives false.
     */
    fun isFupError(): Boolean {
        return this.errorCode == "FUPLIMITREACHED"
    }
}
