package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson cannot instantiate this sealed base class, so each card must be parsed into a concrete
 * subclass.
 */
sealed class Card {

    /**
     * Gson fills fields reflectively and leaves keys missing from the JSON as null, so every field
     * here is nullable.
     */
    data class PriridexOneDoctorBasicDetail(
        val component: String?,
        val specialities: String?,
        val qualifications: String?,
        @SerializedName("years_of_experience")
        val yearsOfExperience: String?,
        val name: String?,
        val tag: String?,
        @SerializedName("doctor_image")
        val doctorImageUrl: String?,
        @SerializedName("special_interest")
        val specialInterest: SpecialInterest?,
        val cta: com.priridex.provider.profile.data.model.Cta?,
    ) : Card()

    /**
     * Because every parameter has a default, Kotlin emits a no-argument constructor, which Gson
     * can use.
     */
    data class ProfileCta(
        @SerializedName("component")
        val component: String? = null,
        @SerializedName("availability_details")
        val availabilityDetails: AvailabilityDetails? = null,
        @SerializedName("left_cta")
        val leftCta: com.priridex.provider.profile.data.model.Cta? = null,
        @SerializedName("right_cta")
        val rightCta: com.priridex.provider.profile.data.model.Cta? = null
    ) : Card()

    data class ProfileTimings(
        val component: String? = null,
        val header: String? = null,
        @SerializedName("timing_list")
        val timingList: List<Timing>? = null,
        @SerializedName("left_cta")
        val leftCta: com.priridex.provider.profile.data.model.Cta? = null,
        @SerializedName("right_cta")
        val rightCta: com.priridex.provider.profile.data.model.Cta? = null
    ) : Card()
}
