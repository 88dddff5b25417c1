/*
 * Reads display and statistics values from snake_case JSON keys through Gson's SerializedName into
 * nullable properties.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * With no defaults, Kotlin callers must pass every argument, even null.
 */
data class Data(
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("cost")
    val cost: Cost?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("like_percent")
    val likePercent: Int?,
    @SerializedName("no_of_patient_stories")
    val noOfPatientStories: Int?
)
