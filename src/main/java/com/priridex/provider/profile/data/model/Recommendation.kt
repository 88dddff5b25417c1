/*
 * Gson model for a highlighted recommendation banner. Unannotated fields use their Kotlin names as
 * JSON keys.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class Recommendation(
    val icon: String?,
    @SerializedName("highlighted_text")
    val highlightedText: String?,
    val text: String?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    val cta: Cta?,
    val interactions: Interactions?
)
