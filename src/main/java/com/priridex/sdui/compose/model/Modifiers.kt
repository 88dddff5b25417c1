/*
 * Carries one styling instruction for server-driven text, read by Gson from snake_case JSON keys
 * and passed between Android components as a Parcelable. Size is kept untyped so textSize can turn
 * a pixel string, an integer or a double into a float, falling back to 14.
 */
package com.priridex.sdui.compose.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import android.os.Parcelable

@Parcelize
data class Modifiers(
    @SerializedName("color")
    val color: String? = null,

    @SerializedName("size")
    val size: @RawValue Any? = null,

    @SerializedName("display_text")
    val displayText: String? = null,

    @SerializedName("identifier")
    val identifier: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("interactions")
    val interactions: Interactions? = null,

    ) : Parcelable {

    val textSize: Float
        get() {
            return when (size) {
                is String -> {
                    // Strips only a trailing "px", so "18px" gives 18.0 and "18" also parses; text
                    // such as "large" makes toFloat throw NumberFormatException.
                    size.removeSuffix("px").toFloat()
                }

                is Int -> {
                    size.toFloat()
                }

                is Double -> {
                    size.toFloat()
                }

                else -> {
                    14f //default value
                }
            }
        }

    companion object {
        const val TYPE_BOLD = "bold"
        const val TYPE_LINK = "link"
        const val TYPE_COLOR = "color"
        const val TYPE_STRIKE_OUT = "strike_out"
        const val TYPE_SIZE = "size"

        const val TYPE_UNDERLINE = "underline"
        const val TYPE_DIAGONAL_STRIKE_OUT = "diagonal_strike_out"
    }
}
