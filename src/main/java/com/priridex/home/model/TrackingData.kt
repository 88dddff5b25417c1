/*
 * Holds one nullable key and value pair, mapped to JSON by Moshi or Gson.
 */
package com.priridex.home.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class TrackingData(
    @Json(name = "key")
    @SerializedName("key")
    val key: String?,

    @Json(name = "value")
    @SerializedName("value")
    val value: String?
)
