/*
 * Gson-bound root of a tab list payload: a format version plus the tabs array.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TabListContent(
    @SerializedName("version")
    val version: Int,
    @SerializedName("tabs")
    val tab: List<TabType>
)
