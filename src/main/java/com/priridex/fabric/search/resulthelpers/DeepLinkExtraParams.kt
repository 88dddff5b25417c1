/*
 * Holds one key/value pair read by Gson from JSON, and can be passed in a Parcel.
 */
package com.priridex.fabric.search.resulthelpers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeepLinkExtraParams(
        @SerializedName("key")
        val key: String,
        @SerializedName("value")
        val value: String,
): Parcelable
