/*
 * A tip attached to a step's details; unlike the step types, its type stays a plain string, so any
 * value from the JSON is kept as is.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TrackOrderTip(@SerializedName("type")val type: String?,
                    @SerializedName("title") val title: String?,
                    @SerializedName("description")val description:String?,
                    @SerializedName("image")val image:String?
):Parcelable
