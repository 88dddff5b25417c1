/*
 * Gson-parsed model of a tab card: title, subtitle, a list of SlotsTab tabs and a bottom button.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.ButtonType
import com.priridex.fabric.module.consult.model.TextType

data class TabCardContent(
    @SerializedName("title") val title: TextType,
    @SerializedName("subtitle") val subtitle: TextType,
    @SerializedName("tabs") val tab: List<SlotsTab>,
    @SerializedName("bottom_cta") val bottomCta: ButtonType,
)
