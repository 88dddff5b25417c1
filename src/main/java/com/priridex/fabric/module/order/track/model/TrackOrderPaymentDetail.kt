/*
 * Holds one payment line whose JSON label and value are exposed as name and price, both nullable
 * strings.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class TrackOrderPaymentDetail(
    @SerializedName("label")
    val name: String?,
    @SerializedName("value")
    val price: String?
) : TrackOrderKeyValue(), Parcelable
