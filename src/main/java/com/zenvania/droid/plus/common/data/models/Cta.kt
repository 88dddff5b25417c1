/*
 * Parcelable call-to-action holding an Android deeplink and its label text, each defaulting to an
 * empty string.
 */
package com.zenvania.droid.plus.common.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Cta(
        @SerializedName("android_deeplink")
        val deeplink: String? = "",

        @SerializedName("text")
        val text: String? = "") : Parcelable
