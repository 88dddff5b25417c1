/*
 * Models card-3 content for gson: an optional top icon string, super text above, and body text,
 * each nullable when its key is absent.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.TextType

data class Card3Content(
    @SerializedName("top_icon")
    val topIcon: String?,

    @SerializedName("super_text")
    val superText: TextType?,

    @SerializedName("body")
    val body: TextType?,
)
