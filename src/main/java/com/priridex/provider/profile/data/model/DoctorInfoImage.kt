/*
 * Holds an image URL, alt text, and width and height kept as strings; each is read from its
 * snake_case key and defaults to null.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class DoctorInfoImage(
    @SerializedName("img_url")
    val imgUrl: String? = null,
    @SerializedName("img_alt")
    val imgAlt: String? = null,
    @SerializedName("width")
    val width: String? = null,
    @SerializedName("height")
    val height: String? = null
)
