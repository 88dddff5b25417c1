/*
 * Holds a logo's height, url and width as nullable strings that default to empty; @Parcelize
 * generates its Parcelable code, and @Keep stops code shrinking from removing it.
 */
package com.priridex.provider.profile.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PriridexOneLogo(
        @SerializedName("height")
        val height: String? = "",
        @SerializedName("url")
        val url: String? = "",
        @SerializedName("width")
        val width: String? = ""
) : Parcelable
