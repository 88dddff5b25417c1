/*
 * Parcelable disclaimer block read from JSON: a header, top info text, a list of body texts and an
 * email, each null when absent.
 */
package com.zenvania.droid.plus.common.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Disclaimers(
        @SerializedName("texts")
        val texts: List<String>? = null,

        @SerializedName("header")
        val header: String? = null,

        @SerializedName("top_info_text")
        val topInfoText: String? = null,

        @SerializedName("email")
        val email: String? = null) : Parcelable
