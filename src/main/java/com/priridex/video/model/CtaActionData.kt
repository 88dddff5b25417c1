/*
 * Holds the data for a Cta action as Gson reads it from JSON. @SerializedName maps snake_case keys
 * to camelCase properties, and keys such as context, deeplink, extension, page, city, source,
 * category and query match their property names directly.
 */
package com.priridex.video.model

import com.google.gson.annotations.SerializedName

/**
 * Nullable properties accept a missing or null value, and the others are declared non-null.
 * practiceIds is read from a JSON array of integers, and adId is a Long, so it can hold values
 * beyond Int range.
 */
data class CtaActionData(
    val context: String?,
    val deeplink: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    val extension: String?,
    @SerializedName("vn_number")
    val vnNumber: String,
    @SerializedName("vn_extension")
    val vnExtension: String,
    @SerializedName("practice_id")
    val practiceId: Int,
    @SerializedName("provider_slug")
    val providerSlug: String?,
    @SerializedName("provider_name")
    val providerName: String?,
    @SerializedName("practice_locality")
    val practiceLocality: String,
    @SerializedName("relation_id")
    val relationId: String?,
    @SerializedName("practice_name")
    val practiceName: String,
    @SerializedName("has_single_doctor")
    val hasSingleDoctor: Boolean,
    @SerializedName("fetch_doctor")
    val fetchDoctor: Boolean,
    @SerializedName("fetch_practice")
    val fetchPractice: Boolean,
    @SerializedName("fetch_locations")
    val fetchLocations: Boolean,
    @SerializedName("source_context")
    val sourceContext: String,
    val page: Int,
    @SerializedName("primary_practice_id")
    val primaryPracticeId: Int,
    val city: String,
    @SerializedName("ad_id")
    val adId: Long,
    @SerializedName("practice_ids")
    val practiceIds: List<Int>,
    val source: String,
    val category: String,
    val query: String
)
