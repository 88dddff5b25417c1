/*
 * Optional spacing for a section: four edge insets plus the horizontal gap between cards. Each
 * value is null when it is missing from the JSON, and the fields are mapped by both Moshi and Gson
 * names.
 */
package com.priridex.home.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class BoundaryParams(
    @Json(name = "left")
    @SerializedName("left")
    val left: Int? = null,
    @Json(name = "top")
    @SerializedName("top")
    val top: Int? = null,
    @Json(name = "right")
    @SerializedName("right")
    val right: Int? = null,
    @Json(name = "bottom")
    @SerializedName("bottom")
    val bottom: Int? = null,
    @SerializedName("inter_card_horizontal_space")
    @Json(name = "inter_card_horizontal_space")
    val interCardHorizontalSpace: Int? = null
)
