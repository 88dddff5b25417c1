/*
 * Holds a cell's optional header, subtitle, call-to-action text and two images, can be passed as a
 * Parcelable, and offers two flags saying whether each image has a URL.
 */
package com.priridex.pdp.model

import android.os.Parcelable

import ae.c_2

import com.priridex.sdui.compose.model.Photo
import com.priridex.sdui.compose.model.TextType

import kotlinx.parcelize.Parcelize

@Parcelize
data class VanillaTextIconCellContent(
    @c_2("header")
    val header: TextType? = null,

    @c_2("subtitle")
    val subtitle: TextType? = null,

    @c_2("right_icon")
    val rightIcon: Photo? = null,

    @c_2("photo")
    val photo: Photo? = null,

    @c_2("cta")
    val cta: TextType? = null
) : Parcelable {
    /**
     * A rightIcon that is present but has a null url still counts as absent.
     */
    val isRightIconExists: Boolean
        get() = rightIcon?.url != null
    val isRightImageExists: Boolean
        get() = photo?.url != null
}
