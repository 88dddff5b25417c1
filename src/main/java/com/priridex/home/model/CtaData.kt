/*
 * Call-to-action settings from JSON: a deeplink, its text and an optional top margin, each null
 * when absent.
 */
package com.priridex.home.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class CtaData(
    @Json(name = "deeplink")
    @SerializedName("deeplink")
    val deepLink: String? = null,

    @Json(name = "text")
    @SerializedName("text")
    val text: String? = null,

    @Json(name = "top_margin")
    @SerializedName("top_margin")
    val topMargin: Int? = null,
)
