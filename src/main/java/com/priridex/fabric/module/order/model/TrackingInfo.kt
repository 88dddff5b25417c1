/*
 * One tracking pair of strings, read from the JSON keys "key" and "value".
 */
package com.priridex.fabric.module.order.model

import com.google.gson.annotations.SerializedName

data class TrackingInfo(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String,
)
