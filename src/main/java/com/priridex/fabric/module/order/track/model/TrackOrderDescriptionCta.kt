/*
 * Holds a call-to-action's image with an action and its action data, all nullable, read from
 * snake_case JSON keys.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class TrackOrderDescriptionCta(
    @SerializedName("image")
    val image: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("action_data")
    val actionData: String?
) : Parcelable
