/*
 * Shorter availability shape: display text and a type string, mapped from snake_case JSON keys.
 */
package com.priridex.fabric.search.resulthelpers.cta

import com.google.gson.annotations.SerializedName

data class AvailabilityInfoV2(
    @SerializedName("availability_text")
    val availabilityText: String,
    @SerializedName("availability_type")
    val availabilityType: String
)
