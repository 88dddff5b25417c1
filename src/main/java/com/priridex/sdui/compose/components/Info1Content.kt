/*
 * Holds the Gson-mapped fields of an info row: two text lines, an optional tag and a right-hand
 * element.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.Tag
import com.priridex.sdui.compose.model.TextType
import java.util.LinkedHashMap

/**
 * The right element stays an untyped map that keeps its JSON key order.
 */
data class Info1Content(
    @SerializedName("line_1")
    val line1: TextType,

    @SerializedName("line_2")
    val line2: TextType,

    @SerializedName("tag")
    val tag: Tag?,

    @SerializedName("right_element")
    val rightElement: LinkedHashMap<String, Any>

)
