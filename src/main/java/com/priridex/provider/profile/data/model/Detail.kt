/*
 * Holds a header and item list read from JSON; url has no annotation, so its property name is its
 * key.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class Detail(
    @SerializedName("header_text")
    val headerText: String?,
    @SerializedName("items")
    val items: List<String>?,
    val url: String? = null
)
