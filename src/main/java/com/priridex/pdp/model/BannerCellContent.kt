/*
 * Gson-mapped banner cell content holding an optional photo; it is Parcelable so it can be passed
 * in a Bundle.
 */
package com.priridex.pdp.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.Photo
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerCellContent(
    @SerializedName("photo")
    val photo: Photo?
) : Parcelable
