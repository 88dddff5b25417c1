/*
 * Holds a header's label, type, colors and left icon as nullable strings, plus its interactions,
 * filled by Gson from snake_case JSON keys and Parcelable for passing between Android components.
 */
package com.priridex.sdui.compose.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every property is nullable because Gson leaves any key missing from the JSON as null.
 */
@Parcelize
data class HeaderType(
    @SerializedName("interactions") val interactions: Interactions?,
    @SerializedName("label") val label: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("left_icon") val leftIcon: String?,
    @SerializedName("text_color") val textColor: String?
) : Parcelable
