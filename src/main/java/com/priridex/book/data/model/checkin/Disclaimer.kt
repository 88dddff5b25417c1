/*
 * Holds a disclaimer that Gson reads from JSON and that is passed between Android components as a
 * Parcelable: its text, link texts and URLs, a position and an optional icon.
 */
package com.priridex.book.data.model.checkin

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Disclaimer(
    @SerializedName("text") val text: String,
    @SerializedName("hyperlink_texts") val hyperlinkTexts: List<String> = listOf(),
    @SerializedName("hyperlink_urls") val hyperlinks: List<String> = listOf(),
    @SerializedName("position") val position: Int,
    @SerializedName("icon") val icon: String? = null
) : Parcelable
