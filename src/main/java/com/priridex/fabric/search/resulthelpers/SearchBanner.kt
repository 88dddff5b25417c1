/*
 * Describes one search banner parsed by Gson, with each property mapped to a snake_case JSON key.
 */
package com.priridex.fabric.search.resulthelpers

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; only
 * bannerName is nullable.
 */
data class SearchBanner(
    @SerializedName("content_image_url")
    val contentImageUrl: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("action_deeplink")
    val actionDeepLink: String = "",
    @SerializedName("banner_name")
    val bannerName: String? = null,
    @SerializedName("view_type")
    val viewType: Int = 0,
    @SerializedName("visit_type")
    val visitType: String = ""
)
