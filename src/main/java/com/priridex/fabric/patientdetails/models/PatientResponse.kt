/*
 * Gson-mapped patient review data: a count, its display text and an icon, all nullable.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class PatientResponse(
    @SerializedName("patient_reviews_count")
    val patientReviewsCount: Long? = null,
    @SerializedName("patient_reviews_count_display_text")
    val patientReviewsCountDisplayText: String? = null,
    @SerializedName("patient_response_icon")
    val patientResponseIcon: String? = null,
)
