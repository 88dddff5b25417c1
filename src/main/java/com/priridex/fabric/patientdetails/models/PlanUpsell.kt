/*
 * Wraps a header text and a list of PlanDetails for one card.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class PlanUpsell(
    @SerializedName("header_text")
    val headerText: String? = null,
    @SerializedName("plan_details")
    val planDetails: List<PlanDetails>? = null,
) {

    /**
     * Gives this card a name key and a weight of 60, against 40 for PlusInfinityBanner.
     */
    companion object {
        const val CARD_NAME = "plan_upsell"
        const val WEIGHT = 60
    }
}
