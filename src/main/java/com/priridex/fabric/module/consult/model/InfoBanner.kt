/*
 * Gson-mapped banner with background and text colours as strings, display text and a deeplink, all
 * nullable.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class InfoBanner(
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("text_color") val textColor: String?,
    @SerializedName("deeplink") val deeplink: String?,
)
