package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * Configuration flags controlling section visibility.
 */
data class HeimdallConfig(
    @SerializedName("insurance_providers")
    val insuranceProviders: Boolean = false,

    @SerializedName("hide_consultation_fee")
    val hideConsultationFee: Boolean = false,

    @SerializedName("show_reviews")
    val showReviews: Boolean = false,

    @SerializedName("show_recommendations")
    val showRecommendations: Boolean = false
)
