/*
 * Gson-mapped wrapper for a coupon list reply: a status string, a message, and the coupons.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class CouponListResponse(
    @SerializedName("api_status") val apiStatus: String,
    @SerializedName("message") val message: String,
    @SerializedName("payload") val payload: List<CouponDetailsSection>
)
