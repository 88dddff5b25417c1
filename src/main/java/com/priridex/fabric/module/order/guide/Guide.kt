/*
 * A titled guide and its ordered cards, mapped from JSON with Gson.
 */
package com.priridex.fabric.module.order.guide

import com.google.gson.annotations.SerializedName

data class Guide(
    @SerializedName("title") val title: String,
    @SerializedName("cards") val cards: List<GuideCard>
)
