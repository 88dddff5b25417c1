/*
 * Holds an optional icon and display text for years of experience, read by Gson; both default to
 * null.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class ProviderExperience(
    @SerializedName("years_of_experience_icon")
    val yearsOfExperienceIcon: String? = null,
    @SerializedName("years_of_experience_display_text")
    val yearsOfExperienceDisplayText: String? = null
)
