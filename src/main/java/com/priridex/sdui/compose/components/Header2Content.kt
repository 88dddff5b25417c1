/*
 * Gson model for a header with a subheader and a right-side button, read from header_text,
 * sub_header_text and right_cta. @Keep preserves the class during code shrinking.
 */
package com.priridex.sdui.compose.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.ButtonType
import com.priridex.sdui.compose.model.TextType

@Keep
data class Header2Content(
    @SerializedName("header_text")
    val headerText: TextType,

    @SerializedName("sub_header_text")
    val subHeaderText: TextType,

    @SerializedName("right_cta")
    val rightCta: ButtonType
)
