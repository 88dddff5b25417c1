/*
 * Models one applied coupon read from JSON, with display text, icon, action info and an error
 * message beside its metadata.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent JSON keys stay null.
 */
data class AppliedCoupon(
    @SerializedName("meta_data")
    val metaData: AppliedCouponMetaData? = null,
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
