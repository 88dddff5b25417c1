/*
 * Maps two snake_case JSON keys onto nullable feedback fields through Gson SerializedName
 * annotations.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class DoctorFeedback(

    @SerializedName("feedback_icon")
    val feedbackIcon: String? = null,

    @SerializedName("recommendation_percent_display_text")
    val recommendationPercentDisplayText: String? = null
)
