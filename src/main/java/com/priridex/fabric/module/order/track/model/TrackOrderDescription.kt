/*
 * Maps a description JSON object to nullable text, image URL, action, action data and a nested
 * call-to-action object, and is parcelable through Parcelize.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class TrackOrderDescription(
    @SerializedName("text")
    val text: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("action")
    val action: String?,

    @SerializedName("action_data")
    val actionData: String?,

    @SerializedName("cta")
    val cta: TrackOrderDescriptionCta?

) : Parcelable
