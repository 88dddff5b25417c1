/*
 * Holds one time-filter option as read by Gson from the JSON keys data, label, modifiers, subtext
 * and type; every field is nullable, so a missing key arrives as null.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.ActionData
import com.priridex.fabric.module.consult.model.Modifiers

@Keep
data class TimeFilter(
    @SerializedName("data") val actionData: ActionData?,
    @SerializedName("label") val label: String?,
    @SerializedName("modifiers") val modifiers: List<Modifiers>?,
    @SerializedName("subtext") val subtext: String?,
    @SerializedName("type") val type: String?
)
