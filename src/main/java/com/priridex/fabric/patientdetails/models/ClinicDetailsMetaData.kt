/*
 * Clinic identifiers and slug, read from the meta_data object of ClinicDetails; every field may be
 * null.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class ClinicDetailsMetaData(
    @SerializedName("titan_practice_uuid") val titanPracticeUuid: String? = null,
    @SerializedName("fabric_practice_id") val fabricPracticeId: String? = null,
    @SerializedName("slug") val slug: String? = null
)
