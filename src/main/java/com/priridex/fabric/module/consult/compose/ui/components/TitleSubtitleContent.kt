/*
 * Gson-mapped pair of title and subtitle TextType values; either is null when its JSON key is
 * missing.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.TextType

@Keep
data class TitleSubtitleContent(
    @SerializedName("subtitle") val subtitle: TextType?,
    @SerializedName("title") val title: TextType?
)
