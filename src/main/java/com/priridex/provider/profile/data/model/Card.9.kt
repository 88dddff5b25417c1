package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * Sealed, so a when over card types can cover every subclass without an else branch.
 */
sealed class Card(
) {
    data class VideoDoctorBasicDetail(
        @SerializedName("doctor_image") val doctorImage: String?,
        val component: String?,
        val name: String?,
        val specialities: String?,
        val qualifications: String?,
        @SerializedName("years_of_experience") val yearsOfExperience: String?,
        @SerializedName("recommendation_section") val recommendationSection: List<Recommendation>?,
        @SerializedName("special_interest") val specialInterest: SpecialInterest? = null,
    ) : Card()

    data class VideoOnly(
        val component: String? = null,
        @SerializedName("video_consult_text") val text: String,
        @SerializedName("video_consult_subtext") val subtext: String,
        @SerializedName("fee_amount") val feeAmount: String,
        val header: List<IconText>? = null,
    ): Card()
}
