package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.TextType

/**
 * Gson maps these snake_case keys; any key missing from the JSON is left null.
 */
data class Banner2(

    @SerializedName("background_color")
    val backgroundColor: String?,

    @SerializedName("header")
    val header: TextType?,

    @SerializedName("body")
    val body: TextType?,
)
