/*
 * Holds a details card's title, subtitle, address, feedback and two footers, with snake_case JSON
 * keys mapped for both Gson and Moshi.
 */
package com.priridex.home.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class DetailsCardData(
    val address: String? = "",
    val feedback: Feedback? = null,
    @SerializedName("first_footer") @Json(name = "first_footer") val firstFooter: Footer? = null,
    @SerializedName("second_footer") @Json(name = "second_footer") val secondFooter: Footer? = null,
    val subtitle: String? = "" ,
    val title: String? = ""
)
