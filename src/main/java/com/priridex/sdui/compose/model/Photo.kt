/*
 * Describes an image entry for server-driven UI with its URL, thumbnail, captions, icon,
 * interactions and metadata, all optional so Gson can leave absent JSON keys null.
 */
package com.priridex.sdui.compose.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Photo(

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("bottom_text")
    val bottomText: String? = null,

    @SerializedName("right_icon")
    val rightIcon: String? = null,

    @SerializedName("interactions")
    val interactions: Interactions? = null,

    @SerializedName("meta_data")
    val metaData: MetaData? = null,

    @SerializedName("thumb_url")
    val thumbUrl: String? = null,

    @SerializedName("place_holder_text")
    val place_holder_text: String? = null

) : Parcelable {
    /**
     * A photo counts as present only when type is set, so an entry with a url but no type returns
     * false.
     */
    fun photoExists(): Boolean {
        return type != null
    }
}
