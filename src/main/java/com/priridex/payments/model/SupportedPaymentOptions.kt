/*
 * Gson model holding the default payment mode names and the last transaction details; either may
 * be null.
 */
package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

data class SupportedPaymentOptions(

    @SerializedName("default_payment_modes")
    val defaultPaymentModes: List<String>?,

    @SerializedName("last_transaction_details")
    val lastTransactionDetails: LastTransactionDetails?
)
