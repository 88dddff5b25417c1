/*
 * Holds order, partner and coupon values, each mapped by Gson from the JSON field of the same
 * name.
 */
package com.priridex.fabric.consult.deeplink

import com.google.gson.annotations.SerializedName

data class ConsultDeeplink(
    @SerializedName("orderId")
    var orderId: String,
    @SerializedName("partnerId")
    var partnerId: String,
    @SerializedName("couponCode")
    var couponCode: String,
)
