/*
 * Gson-mapped banner whose snake_case JSON keys bind through @SerializedName; every field is
 * nullable and defaults to null, including its PromotionalCard list.
 */
package com.priridex.fabric.module.order.model

import com.google.gson.annotations.SerializedName

data class PromotionalBanner(
    @SerializedName("type") val type: String? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("top_margin") val topMargin: Int? = null,
    @SerializedName("cards") val cards: List<PromotionalCard>? = null,
)
