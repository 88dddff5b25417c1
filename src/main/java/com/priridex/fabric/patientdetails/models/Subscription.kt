/*
 * Gson model carrying only an insurance plan slug, which has no default.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("insurance_plan_slug")
    val insurancePlanSlug: String?
)
