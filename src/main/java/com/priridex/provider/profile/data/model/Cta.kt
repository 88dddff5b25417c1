/*
 * Describes one call-to-action entry read from JSON with Gson; @SerializedName maps snake_case
 * keys onto camelCase properties, while cost, type, title, width and height use their own names as
 * keys.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, but only some have defaults, so code that builds one directly must
 * pass relationId, videosLength, thumbnail, subtype, type, title, redirectUrl, width and height.
 */
data class Cta(
    @SerializedName("relation_id") val relationId: String?,
    @SerializedName("videos_length") val videosLength: Int?,
    @SerializedName("thumbnail_url") val thumbnail: String?,
    @SerializedName("icon")val icon: String? = null,
    @SerializedName("component")val component: String? = null,
    @SerializedName("sub_type") val subtype: String?,
    @SerializedName("label") val label: String? = null,
    val cost: String? = null,
    @SerializedName("interactions") val interactions: Interactions? = null,
    val type: String?,
    val title: String?,
    @SerializedName("redirect_url") val redirectUrl: String?,
    val width: Int?,
    val height: Int?,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("color") val color: String? = null
)
