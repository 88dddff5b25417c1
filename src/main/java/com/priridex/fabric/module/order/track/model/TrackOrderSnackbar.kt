/*
 * Holds a snackbar message with a nullable type and non-null text, mapped from JSON keys by Gson.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class TrackOrderSnackbar(
    @SerializedName("type")
    val type: String?,
    @SerializedName("text")
    val text: String
) : Parcelable
