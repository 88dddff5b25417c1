/*
 * Describes a payment mode option mapped to JSON by Gson, with every field nullable and defaulting
 * to null.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class PaymentModes(
    @SerializedName("is_selected_payment_mode")
    val isSelectedPaymentMode: Boolean? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("display_text")
    val displayText: String? = null,
    @SerializedName("payable_amount_display_text")
    val payableAmountDisplayText: String? = null,
    @SerializedName("cut_off_amount_display_text")
    val cutOffAmountDisplayText: String? = null
) {
    companion object {
        /**
         * Constant key values for online payment and in-clinic payment.
         */
        const val KEY_ONLINE_PAYMENT = "ONLINE_PAYMENT"
        const val KEY_INCLINIC_PAYMENT = "INCLINIC_PAYMENT"
    }
}
