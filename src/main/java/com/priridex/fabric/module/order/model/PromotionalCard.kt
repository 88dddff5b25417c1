/*
 * One PromotionalBanner card: image size and URL, type, tag and TrackingInfo pairs.
 */
package com.priridex.fabric.module.order.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so a missing JSON key can leave these non-null properties null.
 */
data class PromotionalCard(
    @SerializedName("image_width") val imageWidth: Int,
    @SerializedName("image_height") val imageHeight: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("type") val type: String,
    @SerializedName("tag") val tag: String,
    @SerializedName("tracking_data") val trackingData: List<TrackingInfo>,
)
