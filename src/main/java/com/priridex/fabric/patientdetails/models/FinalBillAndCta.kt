/*
 * Gson model tying a billing id to call-to-action info and a bill breakup view; every field is
 * nullable and defaults to null.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class FinalBillAndCta(
    @SerializedName("billing_id")
    val billingId: String? = null,
    @SerializedName("cta_info")
    val ctaInfo: CtaInfo? = null,
    @SerializedName("view_bill_breakup")
    val viewBillBreakup: ViewBillBreakup? = null
) {
    /**
     * Named billing id strings, kept as compile-time constants on the class.
     */
    companion object {
        const val BILLING_ID_DEFAULT = "DEFAULT"
        const val BILLING_ID_TATA_AIA_INSURANCE_OPTED = "TATA_AIA_INSURANCE_OPTED"
        const val BILLING_ID_UPSELL_PLAN_OPTED = "UPSELL_PLAN_OPTED"
    }
}
