/*
 * Gson model for one row with a left and a right text element; every field defaults to null, so
 * any missing JSON key stays null.
 */
package com.priridex.sdui.compose.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.TextType

@Keep
data class TwoColumnText(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("left_element")
    val leftElement: TextType? = null,
    @SerializedName("right_element")
    val rightElement: TextType? = null
)
