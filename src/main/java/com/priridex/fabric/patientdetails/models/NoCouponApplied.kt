/*
 * Gson-mapped coupon content: title, description, icon, error message and a nested CtaInfo, all
 * nullable with null defaults.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class NoCouponApplied(
    @SerializedName("coupon_title")
    val couponTitle: String? = null,
    @SerializedName("coupon_description")
    val couponDescription: String? = null,
    @SerializedName("cta_info")
    val ctaInfo: CtaInfo? = null,
    @SerializedName("coupon_icon")
    val couponIcon: String? = null,
    @SerializedName("coupon_error_message")
    val couponErrorMessage: String? = null,
)
