/*
 * Holds one grid entry that Gson reads from the JSON keys url, title and interactions. Every field
 * is nullable.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.Interactions
import com.priridex.sdui.compose.model.TextType

class GridItem(
    @SerializedName("url")
    val url: String?,
    @SerializedName("title")
    val title: TextType?,
    @SerializedName("interactions")
    val interactions: Interactions?
)
