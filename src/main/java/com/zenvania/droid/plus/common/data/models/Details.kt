package com.zenvania.droid.plus.common.data.models

import com.google.gson.annotations.SerializedName

/**
 * Display details of a plan (stored as JSON through PlusTypeConverter).
 */
data class Details(
    @SerializedName("tagline") var tagline: String? = null,
    @SerializedName("plan_logo_url") var planLogoUrl: String? = null,
    @SerializedName("marketing_plan") var marketingPlan: String? = null
)
