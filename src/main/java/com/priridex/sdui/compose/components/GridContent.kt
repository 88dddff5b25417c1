/*
 * Gson model holding a grid's items from the "list" key; a missing key leaves it null.
 */
package com.priridex.sdui.compose.components

import com.google.gson.annotations.SerializedName

data class GridContent(
    @SerializedName("list")
    val list: List<GridItem>?,
)
