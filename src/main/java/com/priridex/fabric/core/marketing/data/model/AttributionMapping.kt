/*
 * One attribution rule pairing a regex with a name and deeplink. The annotations let both Gson and
 * Moshi read it, and every field may be null.
 */
package com.priridex.fabric.core.marketing.data.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class AttributionMapping(
    @SerializedName("regex")
    @Json(name = "regex")
    val regex: String?,
    @SerializedName("name")
    @Json(name = "name")
    val name: String?,
    @SerializedName("deeplink")
    @Json(name = "deeplink")
    val deeplink: String?
)
