/*
 * Gson maps the snake_case JSON keys to these fields through SerializedName, and Keep stops the
 * fields from being removed or renamed during shrinking. Every field is nullable.
 */
package com.priridex.sdui.compose.components

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("star_1_icon")
    val star1Icon: String?,
    @SerializedName("star_2_icon")
    val star2Icon: String?,
    @SerializedName("star_3_icon")
    val star3Icon: String?,
    @SerializedName("star_4_icon")
    val star4Icon: String?,
    @SerializedName("star_5_icon")
    val star5Icon: String?,
    @SerializedName("stars_count")
    val starsCount: Int?
)
