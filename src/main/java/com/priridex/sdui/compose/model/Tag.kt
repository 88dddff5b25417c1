/*
 * Holds a label chip's colours, text, type and optional left icon as parsed from JSON, with a
 * check that the required fields are present.
 */
package com.priridex.sdui.compose.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("left_icon") val leftIcon: String? = null,
) : Parcelable {
    /**
     * Requires every field except leftIcon to be non-null.
     */
    fun tagExists(): Boolean {
        return backgroundColor != null &&
            label != null && textColor != null && type != null
    }

    companion object {
        /**
         * SAMPLE sets no type, so SAMPLE.tagExists() returns false.
         */
        val SAMPLE =
            Tag(backgroundColor = "#E9EBFF", label = "PRESCRIPTION REQUIRED", textColor = "#2D2D32")
    }
}
