/*
 * Models a banner cell's optional photo; @Parcelize generates the Parcelable code, so instances
 * can be placed in a Bundle or Intent.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.Photo
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class BannerCellContent(
    @SerializedName("photo")
    val photo: Photo?,
) : Parcelable
