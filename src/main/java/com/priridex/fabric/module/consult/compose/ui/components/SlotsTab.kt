/*
 * Gson-parsed model of one tab: a type string, a title, a single Item rather than a list, and
 * interactions, the only nullable field.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.Interactions
import com.priridex.fabric.module.consult.model.TextType

data class SlotsTab(
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: TextType,
    @SerializedName("items") val items: Item,
    @SerializedName("interactions") val interactions: Interactions?
)
