/*
 * Holds a title and subtitle, each nullable, which Gson fills from the JSON keys "title" and
 * "subtitle".
 */
package com.priridex.sdui.compose.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.TextType

@Keep
data class TitleSubtitleContent(@SerializedName("subtitle") val subtitle: TextType?,
                                @SerializedName("title") val title: TextType?)
