/*
 * Status of a tracking step, read from the JSON strings now, next, done, error and warning; the
 * last one maps to WARN.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TrackOrderStepType:Parcelable {
    @SerializedName("now") NOW,
    @SerializedName("next") NEXT,
    @SerializedName("done") DONE,
    @SerializedName("error")ERROR,
    @SerializedName("warning")WARN
}
