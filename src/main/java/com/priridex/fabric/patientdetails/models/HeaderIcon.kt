/*
 * Gson model of a header image: its URL plus optional integer width and height, null when absent.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class HeaderIcon(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("image_width")
    val imageWidth: Int? = null,
    @SerializedName("image_height")
    val imageHeight: Int? = null
)
