/*
 * Holds the insurance plan slug read from the JSON key insurance_plan_slug.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("insurance_plan_slug")
    val insurancePlanSlug: String? = null
)
