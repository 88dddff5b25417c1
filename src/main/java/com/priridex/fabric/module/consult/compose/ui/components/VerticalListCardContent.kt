/*
 * Gson-mapped card content: an optional title plus an optional list of text entries.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.TextType

data class VerticalListCardContent(
    @SerializedName("title") val title: TextType?,
    @SerializedName("list") val list: List<TextType>?
)
