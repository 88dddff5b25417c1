/*
 * Groups safety-measure lines under a header, as Gson reads them from the header and texts keys.
 */
package com.priridex.fabric.patientdetails.models

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class SafetyMeasuresSection(
    @SerializedName("header")
    val header: String,
    @SerializedName("texts")
    val texts: List<SafetyMeasureText>
) {
    /**
     * Fixed constant, which Gson does not serialize.
     */
    companion object {
        const val WEIGHT = 11
    }
}
