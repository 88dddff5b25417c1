/*
 * Optional image url, title and value for a badge; each defaults to null, so Badge() with no
 * arguments is valid.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("value")
    val value: String? = null
)
