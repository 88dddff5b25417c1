/*
 * Carries the text, perks and active flag of a nudge, bound to JSON keys through Gson annotations.
 */
package com.zenvania.droid.plus.common.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, and only extraAmount is declared nullable.
 */
data class NudgeResponse(
    @SerializedName("title") var title: String,
    @SerializedName("sub_title") var subtitle: String,
    @SerializedName("perks") var perksList: ArrayList<String>,
    @SerializedName("extra_amount") var extraAmount: Int?,
    @SerializedName("cta_text") var ctaText: String,
    @SerializedName("active") var active: Boolean
)
