/*
 * Carries an image carousel cell's Photo items, mapped from the JSON key list and passable as a
 * Parcelable.
 */
package com.priridex.pdp.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.Photo

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageCarouselCellContent(
    @SerializedName("list")
    val list: List<Photo>
) : Parcelable
