/*
 * Models one entry in a Section. The property names differ from the JSON keys "subTitle", "image"
 * and "redirection_url", so those annotations must stay.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

data class SectionItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subtitle: String?,
    @SerializedName("image")
    val imageUrl: String,
    @SerializedName("redirection_url")
    val redirectionUrl: String?
)
