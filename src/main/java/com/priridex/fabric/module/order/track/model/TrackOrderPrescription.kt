/*
 * Holds a prescription's URL and UUID, both typed non-null, unlike the fields of the other
 * tracking models.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class TrackOrderPrescription(
    @SerializedName("url")
    val url: String,
    @SerializedName("uuid")
    val uuid: String
) : Parcelable
