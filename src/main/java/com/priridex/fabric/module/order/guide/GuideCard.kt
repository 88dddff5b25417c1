/*
 * One guide card: an optional full or half image plus title and description text, which default to
 * empty strings.
 */
package com.priridex.fabric.module.order.guide

import com.google.gson.annotations.SerializedName

/**
 * The images are typed Any? so a card can hold whatever model Glide loads; GuideFactory passes
 * drawable resource ids.
 */
data class GuideCard(
    @SerializedName("full_image") val fullImage: Any? = null,
    @SerializedName("half_image") val halfImage: Any? = null,
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = ""
)
