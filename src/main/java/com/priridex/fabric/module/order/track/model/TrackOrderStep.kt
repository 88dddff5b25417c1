/*
 * One step of an order-tracking timeline, filled by Gson from the JSON keys named in each
 * annotation.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key missing from the JSON can simply stay null.
 */
@Parcelize
class TrackOrderStep(@SerializedName("type") val type : TrackOrderStepType?,
                     @SerializedName("title")val title:String?,
                    @SerializedName("description") val description: TrackOrderDescription?,
                     @SerializedName("step_details")val stepDetails:TrackOrderStepDetails?

                     ):Parcelable
