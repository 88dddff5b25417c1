/*
 * Gson model for a JSON object carrying a header, subtext, an image with optional size, CTA text
 * and a deeplink.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts each SerializedName on the backing field, where Gson reads it; only the
 * image sizes may be left out of constructor calls.
 */
data class PreDnfData(
    @field:SerializedName("header") var header: String?,
    @field:SerializedName("subtext") var subtext: String?,
    @field:SerializedName("image_url") var imageUrl: String?,
    @field:SerializedName("image_height") val imageHeight: Float? = null,
    @field:SerializedName("image_width") val imageWidth: Float? = null,
    @field:SerializedName("cta_text") var ctaText: String?,
    @field:SerializedName("deeplink") var deeplink: String?,
)
