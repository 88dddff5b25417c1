/*
 * Describes an image by URL, height and width, read from JSON by Gson.
 */
package com.priridex.fabric.module.consult.network.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageContent (
    @SerializedName("image_height")
    val imageHeight: Int?,
    @SerializedName("image_width")
    val imageWidth: Int?,
    @SerializedName("image_url")
    val imageUrl: String?
):Parcelable
