/*
 * Gson model describing coupon state through two nullable parts, applied_coupon and
 * no_coupon_applied.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

/**
 * Both parts default to null, so a missing key leaves that part null.
 */
data class CouponDetails(
    @SerializedName("applied_coupon")
    val appliedCoupon: AppliedCoupon? = null,
    @SerializedName("no_coupon_applied")
    val noCouponApplied: NoCouponApplied? = null
)
