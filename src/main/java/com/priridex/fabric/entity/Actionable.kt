/*
 * Holds one JSON-mapped action with a title, web link, deeplink and visibility flag, Parcelable
 * for passing between Android components.
 */
package com.priridex.fabric.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Actionable(
    @SerializedName("title") val title: String,
    @SerializedName("link") val link: String,
    @SerializedName("deeplink") val deeplink: String,
    @SerializedName("visible") val visible: Boolean
) : Parcelable {
}
