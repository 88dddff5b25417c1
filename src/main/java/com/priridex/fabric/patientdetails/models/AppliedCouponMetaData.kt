/*
 * Carries the code and amount of an applied coupon; either stays null when absent.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class AppliedCouponMetaData(
    @SerializedName("coupon_code")
    val couponCode: String? = null,
    @SerializedName("coupon_amount")
    val couponAmount: Double? = null,
)
