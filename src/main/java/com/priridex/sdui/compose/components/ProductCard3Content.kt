/*
 * Holds one product card's data, read from JSON through Gson's serialized names and passed between
 * Android components as a Parcelable; every field is nullable, so a payload missing any key still
 * parses.
 */
package com.priridex.sdui.compose.components

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.ButtonType
import com.priridex.sdui.compose.model.Photo
import com.priridex.sdui.compose.model.Tag
import com.priridex.sdui.compose.model.TextType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Keep stops code shrinking from removing or renaming fields that Gson fills by reflection; footer
 * is an untyped map, which RawValue lets Parcelize write.
 */
@Keep
@Parcelize
data class ProductCard3Content(
    @SerializedName("body_line_1")
    val bodyLine1: TextType?,

    @SerializedName("body_line_2")
    val bodyLine2: TextType?,

    @SerializedName("body_line_3")
    val bodyLine3: TextType?,

    @SerializedName("body_line_4")
    val bodyLine4: TextType?,

    @SerializedName("body_line_5")
    val bodyLine5: TextType?,

    @SerializedName("cta")
    val cta: ButtonType?,

    @SerializedName("footer")
    val footer: @RawValue LinkedHashMap<String, Any?>?,

    @SerializedName("footer_text")
    val footerText: TextType?,

    @SerializedName("header_color")
    val headerColor: String?,

    @SerializedName("header_right_icon")
    val headerRightIcon: String?,

    @SerializedName("header_text")
    val headerText: TextType?,

    @SerializedName("outside_card_left_icon")
    val outsideCardLeftIcon: String?,

    @SerializedName("photo")
    val photo: Photo?,

    @SerializedName("tag")
    val tag: Tag?

) : Parcelable {
    /**
     * True only when headerText is non-null and both strings are non-null and non-empty, so
     * headerColor "" gives false even with text and icon set.
     */
    fun headerExists(): Boolean {
        return headerText != null && headerColor.isNullOrEmpty().not() && headerRightIcon.isNullOrEmpty()
            .not()
    }
}
