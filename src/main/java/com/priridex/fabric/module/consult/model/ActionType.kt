/*
 * Parcelable pair of an optional Action and PelEvent, read from JSON keys "action" and
 * "pel_event".
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionType(
    @SerializedName(value = "action") val action: Action?,
    @SerializedName(value = "pel_event") val pelEvent: PelEvent?
) : Parcelable
