/*
 * Models card-2 content: header background colour, header, footer and footer-link text, and a body
 * typed Any, which gson fills with its generic maps, lists, strings or numbers.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.TextType

data class Card2Content(
    @SerializedName("header_background_color")
    val headerBackgroundColor: String?,

    @SerializedName("header_text")
    val headerText: TextType?,

    @SerializedName("body")
    val body: Any?,

    @SerializedName("footer_text")
    val footerText: TextType?,

    @SerializedName("footer_link")
    val footerLink: TextType?,
)
