/*
 * Holds an optional color string and an integer size, readable by Gson or Moshi, both defaulting
 * to null.
 */
package com.priridex.home.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class TextData(@SerializedName("color") @Json(name = "color")
                    val color: String? = null,
                    @SerializedName("size") @Json(name = "size")
                    val size: Int? = null)
