/*
 * Gson model of a message with a header, subtext, an optionally sized image, a call-to-action
 * label and its deeplink.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

/**
 * Image dimensions are read-only and default to null; the text, image URL and deeplink fields stay
 * mutable.
 */
data class LoDnfData(
    @SerializedName("header")
    var header: String?,
    @SerializedName("subtext")
    var subtext: String?,
    @SerializedName("image_url")
    var imageUrl: String?,
    @SerializedName("image_height")
    val imageHeight: Float? = null,
    @SerializedName("image_width")
    val imageWidth: Float? = null,
    @SerializedName("cta_text")
    var ctaText: String?,
    @SerializedName("deeplink")
    var deeplink: String?
)
