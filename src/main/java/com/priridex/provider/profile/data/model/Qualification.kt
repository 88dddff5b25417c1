/*
 * Gson model for one qualification entry, holding an optional call-to-action, icons and display
 * text.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class Qualification(
    @SerializedName("cta")
    val cta: Cta?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("info_icon")
    val infoIcon: String?,
    @SerializedName("text")
    val text: String?
)
