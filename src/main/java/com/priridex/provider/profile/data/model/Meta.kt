/*
 * Holds one provider's profile summary as read from JSON. Each @SerializedName maps a snake_case
 * key onto a Kotlin property. The nullable types mark the values callers must check before use.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class Meta(
    val pel_data:Map<String,Any> = emptyMap(),
    @SerializedName("doctor_id") val doctorId: String,
    @SerializedName("provider_uuid") val providerUUID: String,
    @SerializedName("doctor_full_name") val fullName: String,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("patient_experience_score") val patientExperienceScore: Int? = null,
    @SerializedName("has_book") val hasBook: Boolean?,
    @SerializedName("has_call") val hasCall: Boolean?,
    @SerializedName("has_request_appointment") val hasRequestAppointment: Boolean?,
    @SerializedName("has_schedule_consult") val hasScheduleConsult: Boolean?,
    @SerializedName("rating_count") val ratingCount: Int?,
    @SerializedName("doctor_online_fee") val doctorOnlineFee: String?,
    @SerializedName("doctor_recommendation_count") val doctorRecommendationCount: Int?,
    @SerializedName("specialInterest") val specialInterest: List<String>? = emptyList(),
    @SerializedName("doctor_image_url") val imageURL: String,
    @SerializedName("subspeciality_name") val subSpecializationsNames: List<String>? = emptyList(),
    @SerializedName("feedback_count") val feedbackCount: Int? = null,
    @SerializedName("current_relation") val relationData: ProviderRelations.Relation?,
    val scheduledConsultDetails: ScheduledConsultDetails?
)
