/*
 * Summary call-to-action from JSON: both amounts are strings defaulting to empty, and ctaText has
 * no default.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class SummaryCta(
    @SerializedName("amount_to_pay") val amountToPay: String? = "",
    @SerializedName("cta_text") val ctaText: CtaText?,
    @SerializedName("insurance_amount_to_pay") val insuranceAmountToPay: String? = ""
)
