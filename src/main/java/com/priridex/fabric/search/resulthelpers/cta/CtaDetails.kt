/*
 * Holds call-to-action details that Gson maps from snake_case JSON keys. All six properties are
 * required in Kotlin, and the availability timestamp stays an unparsed string.
 */
package com.priridex.fabric.search.resulthelpers.cta

import com.google.gson.annotations.SerializedName

data class CtaDetails(
    @SerializedName("availability_text")
    val availabilityText: String,
    @SerializedName("availability_timestamp")
    val availabilityTimestamp: String,
    @SerializedName("cta_text")
    val ctaText: String,
    @SerializedName("is_disabled")
    val isDisabled: Boolean,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String
)
