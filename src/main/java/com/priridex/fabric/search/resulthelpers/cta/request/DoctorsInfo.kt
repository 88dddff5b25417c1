/*
 * Describes one entry of CtaRequestPayload.doctorsInfo by doctor, practice and relation ids, plus
 * a campaign flag.
 */
package com.priridex.fabric.search.resulthelpers.cta.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null.
 */
data class DoctorsInfo(
        @SerializedName("fabric_doctor_id") val fabricDoctorId: String? = null,
        @SerializedName("fabric_practice_id") val fabricPracticeId: String? = null,
        @SerializedName("fabric_relation_id") val fabricRelationId: String? = null,
        @SerializedName("is_sensodyne_campaign_enabled") val isSensodyneCampaignEnabled: Boolean? = null
)
