/*
 * Maps a subtitle's JSON text, icon URL and link items, with an empty string or empty list as the
 * Kotlin defaults.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class Subtitles(
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("icon_url")
    val iconUrl: String? = "",
    @SerializedName("linkItems")
    val linkItems: List<LinkItem>? = listOf()
)
