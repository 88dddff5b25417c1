/*
 * Top-level tracking response, holding the steps read from the JSON key steps; the list may be
 * null.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TrackOrderTrackOrderObject (@SerializedName("steps")val steps:List<TrackOrderStep>?):Parcelable
