/*
 * Describes a card footer's text, image, style and weight as parsed from JSON, and turns its
 * optional colour string into an Android colour int.
 */
package com.priridex.home.model

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class Footer (
    @SerializedName("text_style") @Json(name = "text_style") val textStyle: String? = null,
    @SerializedName("image_url") @Json(name = "image_url") val imageUrl: String? = null,
    val text: String? = "",
    @SerializedName("text_color") @Json(name = "text_color") val textColor: String? = null ,
    @SerializedName("text_weight") @Json(name = "text_weight") val textWeight: Int? = 12
) {
    fun isStyleInfoText(): Boolean {
        // Kotlin's equals on a nullable String gives false for a null textStyle instead of
        // throwing.
        return textStyle.equals("info_text")
    }

    fun getFooterTextColor(): Int {
        // Falls back to the default text colour when none is set or it cannot be parsed
        textColor?.let {
            return try {
                // parseColor accepts forms such as "#RRGGBB", so "#ff0000" gives opaque red.
                Color.parseColor(it)
            } catch (exception: Exception) {
                Color.parseColor("#2d2d32")
            }
        } ?: run { return Color.parseColor("#2d2d32") }
    }
}
