/*
 * Envelope that maps the top-level "error" JSON object to PaymentError.
 */
package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

data class PaymentErrorResponse(
        @SerializedName("error")
        val error: PaymentError
)
