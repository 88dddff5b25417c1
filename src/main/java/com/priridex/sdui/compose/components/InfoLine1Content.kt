/*
 * Carries three optional text lines that Gson reads from line_1 to line_3.
 */
package com.priridex.sdui.compose.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.TextType

@Keep
data class InfoLine1Content(
    @SerializedName("line_1")
    val line1: TextType?,

    @SerializedName("line_2")
    val line2: TextType?,

    @SerializedName("line_3")
    val line3: TextType?,
)
