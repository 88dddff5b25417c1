/*
 * Carries a rating icon and display text that Gson reads from JSON; either field may be null.
 */
package com.priridex.fabric.patientdetails.models

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ProviderRating(
    @SerializedName("rating_icon")
    val ratingIcon: String? = null,

    @SerializedName("rating_display_text")
    val ratingDisplayText: String? = null
)
