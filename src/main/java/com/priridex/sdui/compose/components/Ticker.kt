package com.priridex.sdui.compose.components

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep and SerializedName hold the JSON keys for Gson if fields are renamed by minification.
 */
@Keep
data class Ticker(
    @SerializedName("data")
    val `data`: TickerData?,
    @SerializedName("type")
    val type: String?
)
