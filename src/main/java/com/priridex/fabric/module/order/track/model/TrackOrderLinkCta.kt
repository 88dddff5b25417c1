/*
 * Holds a link call-to-action's display text plus an action and its action data, all nullable and
 * mapped from JSON keys.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class TrackOrderLinkCta(
    @SerializedName("action")
    val action: String?,
    @SerializedName("action_data")
    val actionData: String?,
    @SerializedName("text")
    val text: String?
) : Parcelable
