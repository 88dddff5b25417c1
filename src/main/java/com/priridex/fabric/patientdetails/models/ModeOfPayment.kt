/*
 * Gson-mapped payment card: a nullable header text and a nullable list of PaymentModes, both
 * defaulting to null.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class ModeOfPayment(
    @SerializedName("header_text")
    val headerText: String? = null,
    @SerializedName("payment_modes")
    val paymentModes: List<PaymentModes>? = null
) {
    /**
     * These constants belong to the class rather than to each instance, so Gson does not read or
     * write them.
     */
    companion object {
        const val WEIGHT = 50
        const val CARD_NAME = "mode_of_payment"
    }
}
