/*
 * Gson model that maps the JSON keys type and list onto a string and a ButtonType list.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.ButtonType

data class MultiLineList(
    @SerializedName("type")
    val type : String,
    @SerializedName("list")
    val list: List<ButtonType>
)
