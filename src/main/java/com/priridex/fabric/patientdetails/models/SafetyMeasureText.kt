/*
 * Wraps one safety-measure line that Gson reads from the JSON key text.
 */
package com.priridex.fabric.patientdetails.models

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class SafetyMeasureText(
    @SerializedName("text")
    val text: String
)
