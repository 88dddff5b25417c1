/*
 * Models card-1 content parsed by gson: optional header and body text, a right-side element read
 * from either "right_img" or "right_element" as an untyped insertion-ordered map, and a
 * call-to-action button.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.ButtonType
import com.priridex.sdui.compose.model.TextType
import java.util.LinkedHashMap

data class Card1Content(
    @SerializedName("header")
    val header: TextType?,

    @SerializedName("body")
    val body: TextType?,

    @SerializedName(
        value = "right_img",
        alternate = ["right_element"]
    )
    val rightElement: LinkedHashMap<String, Any?>?,

    @SerializedName("cta")
    val cta: ButtonType,
)
