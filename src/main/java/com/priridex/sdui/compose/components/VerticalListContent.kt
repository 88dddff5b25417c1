/*
 * Typed view of a vertical list's content, with its entries kept as raw maps.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName

data class VerticalListContent(
    @SerializedName("list") val list: List<LinkedHashMap<String, Any>>
)
