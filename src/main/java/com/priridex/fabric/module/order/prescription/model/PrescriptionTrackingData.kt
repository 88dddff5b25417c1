/*
 * One required key and value string pair of tracking data, read by Gson.
 */
package com.priridex.fabric.module.order.prescription.model

import com.google.gson.annotations.SerializedName

data class PrescriptionTrackingData(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String,
)
