/*
 * Holds a practice-excellence badge's image URL and type, which Gson reads from "img_url" and
 * "type".
 */
package com.priridex.fabric.search.resulthelpers

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class PracticeExcellenceRating(
        @SerializedName("img_url") val imgUrl: String?,
        @SerializedName("type") val type: String?
) : Parcelable
