package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.core.utils.isNotNullAndEmpty

data class DoctorCard(
    @SerializedName("meta_data")
    val metaData: DoctorCardMetaData? = null,
    @SerializedName("header_text")
    val headerText: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("provider_image")
    val providerImage: ProviderImage? = null,
    @SerializedName("display_specialization")
    val displaySpecialization: String? = null,
    @SerializedName("cta_info")
    val ctaInfo: CtaInfo? = null,
    @SerializedName("doctor_feedback")
    val doctorFeedback: DoctorFeedback? = null,
    @SerializedName("patient_response")
    val patientResponse: PatientResponse? = null,
    @SerializedName("doctor_recommendations_data")
    val doctorRecommendationsData: DoctorRecommendationsData? = null,
    @SerializedName("provider_rating")
    val providerRating: ProviderRating? = null,
    @SerializedName("provider_experience")
    val providerExperience: ProviderExperience? = null,
    @SerializedName("provider_languages")
    val providerLanguages: ProviderLanguages? = null
) {

    /**
     * Every DoctorCardView field comes out as a non-null string, so the view never handles null. A
     * card with no data yields only empty strings.
     */
    fun toDoctorCardView(isChoiceOnlineConsult: Boolean): DoctorCardView {
        val imageUrl = providerImage?.imageUrl ?: ""
        // With isChoiceOnlineConsult true, the CTA text is blanked even when ctaInfo supplies one.
        val ctaText = (if (isChoiceOnlineConsult) null else ctaInfo?.displayText) ?: ""
        val doctorName = headerText ?: ""
        val doctorDesignation = name ?: ""
        val serviceTitle = displaySpecialization ?: ""
        val ratingText = providerRating?.ratingDisplayText ?: ""
        val experienceText = providerExperience?.yearsOfExperienceDisplayText ?: ""
        // Joins rating and experience with a bullet when both exist, otherwise shows whichever is present
        val yearsOfExperience = if (ratingText.isNotNullAndEmpty() && experienceText.isNotNullAndEmpty()) {
            "$ratingText \u2022 $experienceText"
        } else if (experienceText.isNotEmpty()) {
            if (ratingText.isEmpty()) experienceText else ""
        } else {
            // Rating "4.5" with no experience gives "4.5". Both "4.5" and "10 yrs" give "4.5 • 10
            // yrs". Neither gives an empty string.
            ratingText
        }
        // Recommendation percentage text, passed on as feedbackScore.
        val patientFeedbacks = doctorFeedback?.recommendationPercentDisplayText ?: ""
        // Holds the patient review count, which is passed on as feedbackCount.
        val experience = patientResponse?.patientReviewsCountDisplayText ?: ""
        val language = providerLanguages?.languageDisplayText ?: ""
        val recommendations = doctorRecommendationsData?.recommendationText ?: ""

        // The card's header text heads the card, above the doctor's name.
        return DoctorCardView(
            doctorImageUrl = imageUrl,
            changeDoctorText = ctaText,
            consultationWithText = doctorName,
            doctorName = doctorDesignation,
            specialization = serviceTitle,
            ratingWithExperience = yearsOfExperience,
            feedbackScore = patientFeedbacks,
            feedbackCount = experience,
            speakingLanguages = language,
            recommendedFor = recommendations
        )
    }

    /**
     * Card name keys and a weight, exposed as compile-time constants on the class.
     */
    companion object {
        const val CONSULT_CARD_NAME = "consult_doctor_card"
        const val BOOK_CARD_NAME = "book_doctor_card"
        const val WEIGHT = 10
    }
}
