/*
 * Feedback text and image URL, read from the image_url key by Gson or Moshi.
 */
package com.priridex.home.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class Feedback (
    @SerializedName("image_url") @Json(name = "image_url") val imageUrl: String? = "",
    val text: String? = ""
)
