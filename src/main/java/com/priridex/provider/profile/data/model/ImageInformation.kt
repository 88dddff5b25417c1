package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of an image: its URL, its height and width as floats, and a deep link that is the
 * only field declared nullable.
 */
data class ImageInformation(

    @SerializedName("image_url")
    val imageURL: String,

    @SerializedName("height")
    val imageHeight: Float,

    @SerializedName("width")
    val imageWidth: Float,

    @SerializedName("deep_link")
    val deepLink: String?
)
