/*
 * Gson model for an info-line section: an optional icon and three optional text lines, keyed by
 * snake_case JSON names.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.TextType

/**
 * Every field is nullable, so a missing key leaves its field null.
 */
data class InfoLineContent(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("line_1")
    val line1: TextType?,
    @SerializedName("line_2")
    val line2: TextType?,
    @SerializedName("line_3")
    val line3: TextType?,
)
