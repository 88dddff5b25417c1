/*
 * Parcelable campaign banner that Gson fills from snake_case JSON keys. The image fields and URL
 * may be null, and the border flag is false when built from Kotlin without it.
 */
package com.priridex.fabric.search.resulthelpers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CampaignData(

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("image_height")
    val imageHeight: Int?,

    @SerializedName("image_width")
    val imageWidth: Int?,

    @SerializedName("redirection_url")
    val redirectionUrl: String?,

    @SerializedName("make_borders_visible")
    val makeBordersVisible: Boolean = false
) : Parcelable
