/*
 * Gson model for a horizontal list section, holding its "list" of buttons in order.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.ButtonType

data class HorizontalListContent(
  @SerializedName("list") val list: List<ButtonType>
)
