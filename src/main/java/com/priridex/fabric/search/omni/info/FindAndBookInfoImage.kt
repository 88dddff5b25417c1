/*
 * Describes a step image either as a local drawable resource id or as a remote URL, both
 * parcelable.
 */
package com.priridex.fabric.search.omni.info

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.android.parcel.Parcelize

sealed class FindAndBookInfoImage : Parcelable {
    @Parcelize
    data class ImageDrawable(@DrawableRes val drawable: Int) : FindAndBookInfoImage()

    @Parcelize
    data class ImageUrl(val imageUrl: String) : FindAndBookInfoImage()
}
