/*
 * Gson model of an action line with an optional icon, text, right element and interactions; any
 * missing JSON key leaves its field null.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.Interactions
import com.priridex.sdui.compose.model.TextType

/**
 * The right element stays an untyped map, so callers must check its keys and value types
 * themselves.
 */
data class ActionLineContent(
    @SerializedName("left_icon") val leftIcon: String?,
    @SerializedName("text") val text: TextType?,
    @SerializedName("right_element") val rightElement: LinkedHashMap<String, Any>?,
    @SerializedName("interactions") val interactions: Interactions?
)
