package com.priridex.fabric.module.consult.model

import ae.c_2

/**
 * All fields are nullable, so any value may be missing. Only the image height and width have
 * defaults, so code that builds this can leave them out.
 */
data class PreDnfData(
    @field:c_2("header") var header: String?,
    @field:c_2("subtext") var subtext: String?,
    @field:c_2("image_url") var imageUrl: String?,
    @field:c_2("image_height") val imageHeight: Float? = null,
    @field:c_2("image_width") val imageWidth: Float? = null,
    @field:c_2("cta_text") var ctaText: String?,
    @field:c_2("deeplink") var deeplink: String?,
)
