/*
 * Holds a delivery-info block read from JSON by Gson: nullable title, color and a nullable list of
 * text lines whose entries may be null.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class TrackOrderDeliveryInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("texts")
    val texts: List<String?>?
) : Parcelable
