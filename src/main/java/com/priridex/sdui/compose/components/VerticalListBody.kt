/*
 * Gson model that pairs a type with a list of TwoColumnText rows; callers must handle a null list.
 */
package com.priridex.sdui.compose.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerticalListBody(
    @SerializedName("type")
    val type: String,
    @SerializedName("list")
    val list: List<TwoColumnText>? = emptyList()
)
