/*
 * Models a nested tag that Gson fills from the JSON keys given in SerializedName and that Android
 * can pass between components as a Parcelable. The top level holds an action and an image, plus
 * direction and layout type strings.
 */
package com.priridex.fabric.search.resulthelpers

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Keep stops code shrinking from renaming or removing the class, which reflection-based parsing
 * relies on.
 */
@Keep
@Parcelize
data class ProviderTag(
    @SerializedName("action")
    val action: Action? = Action(),
    @SerializedName("direction")
    val direction: String? = "",
    @SerializedName("image")
    val image: Image? = Image(),
    @SerializedName("layout_type")
    val layoutType: String? = ""
) : Parcelable {
    @Keep
    @Parcelize
    data class Action(
        @SerializedName("data")
        val `data`: Data? = Data(),
        @SerializedName("type")
        val type: String? = ""
    ) : Parcelable {
        /**
         * Carries a bottom sheet id, an external flag defaulting to false, and a url.
         */
        @Keep
        @Parcelize
        data class Data(
            @SerializedName("bottom_sheet_id")
            val bottomSheetId: String? = "",
            @SerializedName("external")
            val external: Boolean? = false,
            @SerializedName("url")
            val url: String? = ""
        ) : Parcelable
    }

    /**
     * Height and width are strings defaulting to null, while url defaults to empty.
     */
    @Keep
    @Parcelize
    data class Image(
        @SerializedName("height")
        val height: String? = null,
        @SerializedName("url")
        val url: String? = "",
        @SerializedName("width")
        val width: String? = null
    ) : Parcelable
}
