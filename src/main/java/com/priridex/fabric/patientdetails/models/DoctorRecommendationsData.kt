/*
 * Gson model of a doctor recommendation, holding text and an icon, each null if absent.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class DoctorRecommendationsData(
    @SerializedName("recommendation_text")
    val recommendationText: String? = null,
    @SerializedName("recommendation_icon")
    val recommendationIcon: String? = null
)
