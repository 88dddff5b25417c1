/*
 * Holds one plan option that Gson fills from snake_case JSON keys. Every field is nullable and
 * defaults to null, so a missing key leaves that field null. isPlanSelected is the only var, so it
 * can be changed after parsing.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class PlanDetails(
    @SerializedName("billing_id")
    val billingId: String? = null,
    @SerializedName("plan_id")
    val planId: String? = null,
    @SerializedName("plan_title")
    val planTitle: String? = null,
    @SerializedName("redirect_url")
    val redirectUrl: String? = null,
    @SerializedName("plan_amount_display_text")
    val planAmountDisplayText: String? = null,
    @SerializedName("plan_amount_cut_off_text")
    val planAmountCutOffText: String? = null,
    @SerializedName("show_popular_icon")
    val showPopularIcon: Boolean? = null,
    @SerializedName("popular_icon_url")
    val popularIconUrl: String? = null,
    @SerializedName("saved_amount_display_text")
    val savedAmountDisplayText: String? = null,
    @SerializedName("plan_description")
    val planDescription: List<PlanDescription>? = null,
    @SerializedName("event_tracking")
    val eventTracking: EventTracking? = null,
    @SerializedName("is_plan_selected")
    var isPlanSelected: Boolean? = null,
) {

    companion object {
        const val BILLING_ID_UPSELL_PLAN_OPTED = "UPSELL_PLAN_OPTED"
        const val BILLING_ID_DEFAULT = "DEFAULT"
    }

    /**
     * Puts the constant on the left of ==, so a null billingId gives false instead of throwing.
     * The match is exact and case-sensitive: "upsell_plan_opted" also gives false.
     */
    fun isBillingIdUpsellPlanOpted() = BILLING_ID_UPSELL_PLAN_OPTED == billingId
}
