package com.priridex.sdui.compose.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.ButtonType
import com.priridex.sdui.compose.model.TextType

/**
 * Represents the content of a header with a right-side call to action.
 */
@Keep
data class HeaderWithRightCtaContent(
    @SerializedName("cta")
    val cta: ButtonType?,
    @SerializedName("header_text")
    val headerText: TextType?
)
