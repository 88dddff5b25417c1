/*
 * Gson-mapped call-to-action data: display text and event tracking, each null when missing.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class CtaInfo(
    @SerializedName("display_text") val displayText: String? = null,
    @SerializedName("event_tracking") val eventTracking: EventTracking? = null
)
