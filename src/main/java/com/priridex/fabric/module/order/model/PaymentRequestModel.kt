/*
 * Gson payment request for an order uuid and split type; the subscription uhid, health-plan flag
 * and coupon code default to empty strings and false unless given.
 */
package com.priridex.fabric.module.order.model

import com.google.gson.annotations.SerializedName

data class PaymentRequestModel(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("split_type")
    val splitType: String,
    @SerializedName("subscription_uhid")
    val subscriptionUhid: String = "",
    @SerializedName("is_health_plan_user")
    val healthPlanUser: Boolean = false,
    @SerializedName("coupon_code")
    val couponCode: String = ""
)
