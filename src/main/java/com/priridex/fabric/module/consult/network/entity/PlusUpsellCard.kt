/*
 * Gson-mapped offer card of type "plus" or "consult", carrying an image with its size, fee and cut
 * fee, selection flag, coupon flag, footer, redirect, applied health cash, variation and an
 * optional InfoBanner.
 */
package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.InfoBanner

/**
 * Every field is nullable because Gson leaves keys missing from the JSON as null.
 */
data class PlusUpsellCard(
    @SerializedName("type") val type: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("height") val height: Float?,
    @SerializedName("width") val width: Float?,
    @SerializedName("fee") val fee: Float?,
    @SerializedName("cut_fee") val cutFee: Float?,
    @SerializedName("selected") var selected: Int?,
    @SerializedName("footer_text") val footerText: String?,
    @SerializedName("is_coupon_applicable") val isCouponApplicable: Int?,
    @SerializedName("redirect_url") val redirectUrl: String?,
    @SerializedName("applied_health_cash") val appliedHealthCash: String?,
    @SerializedName("variation") val variation: String?,
    @SerializedName("info_banner") val infoBanner: InfoBanner?) {

    /**
     * Exact match on "plus", so a null type or "consult" gives false.
     */
    fun isPlusCard(): Boolean {
        return type == TYPE_PLUS_CARD
    }

    companion object {
        const val TYPE_PLUS_CARD = "plus"
        const val TYPE_CONSULT_CARD = "consult"
        const val COUPON_NOT_APPLICABLE = 0
    }
}
