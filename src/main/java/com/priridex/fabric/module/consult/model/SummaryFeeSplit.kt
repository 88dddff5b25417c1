package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

/**
 * One line of the payment summary's fee breakup, as the summary answer gives it: a label, its
 * amount text, the text style's resource name, and an optional info text.
 */
data class SummaryFeeSplit(
    @SerializedName("key") val key: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("style") val style: String?,
    @SerializedName("show_top_divider") val showTopDivider: Boolean?,
    @SerializedName("info_string") val infoString: String?,
)
