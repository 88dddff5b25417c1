/*
 * Describes a redeem card read from JSON: title, bold text pieces, image, action label, deeplink
 * and tag.
 */
package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Callers must pass boldTexts; every String field defaults to empty.
 */
data class RedeemCard(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("bold_text")
    val boldTexts: ArrayList<BoldText>,
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("cta_text")
    val ctaText: String = "",
    @SerializedName("deeplink")
    val deeplink: String = "",
    @SerializedName("tag")
    val tag: String = ""
)
