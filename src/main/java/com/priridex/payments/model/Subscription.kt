package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

/**
 * One recurring payment: the plan it pays for, the amount per billing cycle, how it is paid and
 * when it is due next.
 */
data class Subscription(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("planName") val planName: String? = "",
    @SerializedName("amount") val amount: String = "0",
    @SerializedName("billingCycle") val billingCycle: String? = "",
    @SerializedName("paymentMode") val paymentMode: String? = "",
    @SerializedName("nextPaymentDate") val nextPaymentDate: String? = "",
    @SerializedName("status") val status: String? = ""
) {
    /** Only an ACTIVE instruction can be disabled or is due again. */
    fun isStatusActive(): Boolean = "ACTIVE".equals(status, ignoreCase = true)
}
