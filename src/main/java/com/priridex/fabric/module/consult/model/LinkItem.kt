/*
 * Gson model pairing display text with a link; both default to empty strings.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class LinkItem(
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("link")
    val link: String? = ""
)
