/*
 * Gson model for a navigation header's optional title, kept by @Keep when code shrinking runs.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.TextType

@Keep
data class NavigationContent (
    @SerializedName("title")
    val title: TextType?,
)
