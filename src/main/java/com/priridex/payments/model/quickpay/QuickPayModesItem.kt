/*
 * Pairs a payment mode name with its details; QuickPayPaymentOptions keeps a list of these.
 */
package com.priridex.payments.model.quickpay

import com.google.gson.annotations.SerializedName

data class QuickPayModesItem(
    @SerializedName("payment_mode") val paymentMode: String = "",
    @SerializedName("payment_mode_details") val paymentModeDetails: PaymentModeDetails
)
