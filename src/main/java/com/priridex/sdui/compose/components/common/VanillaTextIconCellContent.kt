/*
 * Holds server-driven content for a text-and-icon cell. Gson reads it from JSON through the
 * snake_case keys, and Android components pass it between them as a Parcelable.
 */
package com.priridex.sdui.compose.components.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.Photo
import com.priridex.sdui.compose.model.TextType
import kotlinx.parcelize.Parcelize

@Parcelize
data class VanillaTextIconCellContent(
    @SerializedName("header")
    val header: TextType? = null,
    @SerializedName("subtitle")
    val subtitle: TextType? = null,
    @SerializedName("right_icon")
    val rightIcon: Photo? = null,
    @SerializedName("photo")
    val photo: Photo? = null,
    @SerializedName("cta")
    val cta: TextType? = null
) : Parcelable {
    /**
     * A null rightIcon and a null url both give false.
     */
    fun isRightIconExists(): Boolean = rightIcon?.url != null
    /**
     * Same check, applied to photo.
     */
    fun isRightImageExists(): Boolean = photo?.url != null
}
