/*
 * Models a safe-visit card that Gson reads from JSON: icon text, header text and a list of safety
 * measures, each nullable.
 */
package com.priridex.fabric.patientdetails.models

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class SafeVisit(
    @SerializedName("icon_text")
    val iconText: String? = null,

    @SerializedName("header_text")
    val headerText: String? = null,

    @SerializedName("safety_measures")
    val safetyMeasures: List<SpanText>? = null
) {
    /**
     * Fixed card constants, which Gson does not serialize.
     */
    companion object {
        const val WEIGHT = 110
        const val CARD_NAME = "safe_visit"
    }
}
