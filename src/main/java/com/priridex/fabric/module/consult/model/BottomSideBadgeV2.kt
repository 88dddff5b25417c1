/*
 * Holds a bottom side badge's type with an optional image and timer, each null when its JSON key
 * is absent.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSideBadgeV2(
    @SerializedName("type") val type: String,
    @SerializedName("image") val image: SideBadgeImage?,
    @SerializedName("timer") val timer: SideBadgeTimerV2?,
) : Parcelable
