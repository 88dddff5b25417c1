/*
 * Gson model that pairs a nullable header with nullable subtext. @Keep preserves the class during
 * code shrinking.
 */
package com.priridex.sdui.compose.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.TextType

@Keep
data class HeaderSubtextContent(
    @SerializedName("header")
    val header: TextType?,
    @SerializedName("subtext")
    val subtext: TextType?
)
