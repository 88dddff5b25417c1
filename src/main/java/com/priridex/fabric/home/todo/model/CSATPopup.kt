/*
 * Maps a popup's JSON payload onto Kotlin properties, using Moshi @Json names to match its
 * snake_case keys.
 */
package com.priridex.fabric.home.todo.model

import com.squareup.moshi.Json

/**
 * Optional text fields are nullable. Title, both subtitles and deepLink default to empty strings,
 * and rating defaults to zero.
 */
data class CSATPopup(
    @Json(name = "heading") val heading: String? = null,
    @Json(name = "title") val title: String = "",
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "subtitle") val subtitle: String = "",
    @Json(name = "secondary_subtitle") val secondarySubtitle: String = "",
    @Json(name = "rating") val rating: Float = 0f,
    @Json(name = "footer_text") val footer: String? = null,
    @Json(name = "cta_text") val ctaText: String? = null,
    @Json(name = "deeplink") val deepLink: String = ""
)
