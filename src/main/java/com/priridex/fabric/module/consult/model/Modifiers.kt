/*
 * One text styling modifier: a type string plus optional color, size, display text, identifier and
 * interactions, mapped by Gson.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class Modifiers(
    @SerializedName("color")
    val color: String?,

    @SerializedName("size")
    val size: Int?,

    @SerializedName("display_text")
    val displayText: String?,

    @SerializedName("identifier")
    val identifier: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("interactions")
    val interactions: Interactions?,
) {
    /**
     * Expected type values; the strikethrough value is the string strike_out, so compare type
     * against these constants rather than against their names.
     */
    companion object {
        const val TYPE_BOLD = "bold"
        const val TYPE_UNDERLINE = "underline"
        const val TYPE_STRIKETHROUGH = "strike_out"
        const val TYPE_SIZE = "size"
        const val TYPE_LINK = "link"
        const val TYPE_COLOR = "color"
    }
}
