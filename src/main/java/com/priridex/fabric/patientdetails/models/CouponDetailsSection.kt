/*
 * Gson-mapped model of one coupon as it arrives in a coupon list reply. It holds the coupon's
 * text, its discount and cashback figures, its validity and the cart it applies to. isVoucher
 * classifies the coupon by its type string.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from the property names: "subtitle" fills subtext, and "discount_amount"
 * fills discountAmount.
 */
data class CouponDetailsSection(
    @SerializedName("error") val error: String? = null,
    @SerializedName("couponCode") var couponCode: String? = "",
    @SerializedName("couponType") val couponType: String = "",
    @SerializedName("discountType") val discountType: String = "",
    @SerializedName("discountValue") val discountValue: String = "",
    @SerializedName("benefitValue") val benefitValue: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("description") var description: String? = "",
    @SerializedName("maxDiscount") val maxDiscount: String = "",
    @SerializedName("validityEnd") val validityEnd: String = "",
    @SerializedName("cart") val cart: List<CartItem>,
    @SerializedName("discount_amount") val discountAmount: Int,
    @SerializedName("subtitle") var subtext: String = "",
    @SerializedName("logoUrl") val logoUrl: String = "",
    @SerializedName("active") val active: Boolean,
    @SerializedName("public") val `public`: Boolean,
    @SerializedName("coupon_discount") val couponDiscount: Float,
    @SerializedName("coupon_cashback") val couponCashBack: Float
) {
    /**
     * This is an exact, case-sensitive match, so "voucher" or the empty default both give false.
     */
    fun isVoucher(): Boolean {
        return couponType == "VOUCHER"
    }
}
