/*
 * Parcelable button description read by Gson, holding a label, style type, icons, modifiers and
 * interactions; it can report whether a label is present and convert itself into a TextType.
 */
package com.priridex.sdui.compose.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonType(
    @SerializedName("interactions")
    val interactions: Interactions? = null,

    @SerializedName(value = "label")
    val label: String? = null,

    @SerializedName("sub_type")
    val subType: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("subtext")
    val subtext: String? = null,

    @SerializedName("left_icon")
    val leftIcon: String? = null,

    @SerializedName("right_icon")
    val rightIcon: String? = null,

    @SerializedName("modifiers")
    val modifiers: List<Modifiers>? = emptyList(),

    @SerializedName("icon")
    val icon: String? = null
) : Parcelable {
    companion object {
        /**
         * Builds a button with only a label and type, so modifiers stay an empty list and every
         * other field is null.
         */
        fun create(label: String, type: String): ButtonType {
            return ButtonType(label = label, type = type)
        }

        const val SECONDARY_GREY_BUTTON = "secondary_grey_button"
        const val PRIMARY_BLACK_FILLED_BUTTON = "primary_black_filled_button"
        const val DISABLED = "disabled"
    }

    /**
     * Only null or "" count as absent, so a whitespace label like " " still reports true.
     */
    fun isCtaPresent() = !label.isNullOrEmpty()
    fun toTextType(): TextType {
        // The second argument is null, and rightIcon, subtext, subType and icon are not passed
        // into the TextType.
        return TextType(leftIcon, null, label, type, modifiers, interactions)
    }
}
