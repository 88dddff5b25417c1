package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * Sealed, so a `when` over Card can be exhaustive; adding a subclass means updating every such
 * `when`.
 */
sealed class Card {
    data class AboutDoctor(
        @SerializedName("claim_section")
        val claimSection: ClaimSection? = null,
        val component: String? = null,
        val cta: Cta? = null,
        @SerializedName("doctor_name")
        val doctorName: String? = null,
        @SerializedName("education_section")
        val educationSection: EducationSection? = null,
        @SerializedName("header_text")
        val headerText: String? = null,
        @SerializedName("joined_priridex")
        val joinedPriridex: String? = null,
        val label: String? = null,
        val qualifications: List<Qualification>?,
        val text: String? = null,
        @SerializedName("doctor_image")
        val doctorImage: String? = null
    ) : Card()

    /**
     * Fee is kept as the received string, not a number. Unlike BookVideo, component and header may
     * be absent.
     */
    data class BookOnly(
        val component: String? = null,
        @SerializedName("clinic_name")
        val clinicName: String,
        val location: String,
        @SerializedName("fee_amount")
        val feeAmount: String,
        @SerializedName("number_of_other_clinics")
        val numberOfOtherClinics: Int,
        val header: List<IconText>? = null
    ) : Card()

    /**
     * Same fields as BookOnly plus the video consult texts; every field here is required.
     */
    data class BookVideo(
        val component: String,
        @SerializedName("clinic_name")
        val clinicName: String,
        val location: String,
        @SerializedName("video_consult_text")
        val videoConsultText: String,
        @SerializedName("video_consult_subtext")
        val videoConsultSubtext: String,
        @SerializedName("fee_amount")
        val feeAmount: String,
        @SerializedName("number_of_other_clinics")
        val numberOfOtherClinics: Int,
        val header: List<IconText>
    ) : Card()

}
