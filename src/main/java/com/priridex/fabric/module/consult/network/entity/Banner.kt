/*
 * Holds banner display data that Gson fills from the JSON keys named in each @SerializedName; all
 * text and colour fields are nullable strings.
 */
package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName

/**
 * problemAreaId is a non-null primitive Int, so when Gson finds no problem_area_id key it stays 0
 * rather than null.
 */
data class Banner(
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("banner_title")
    val bannerTitle: String?,
    @SerializedName("title_color")
    val titleColor: String?,
    @SerializedName("cta_color")
    val ctaColor: String?,
    @SerializedName("cta_text")
    val ctaText: String?,
    @SerializedName("cta_background_color")
    val ctaBackgroundColor: String?,
    @SerializedName("sub_title_text")
    val subTitleText: String?,
    @SerializedName("sub_title_color")
    val subTitleColor: String?,
    @SerializedName("coupon_text")
    val couponText: String?,
    @SerializedName("problem_area_id")
    val problemAreaId: Int
)
