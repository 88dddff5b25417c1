/*
 * Holds a CTA request body that Gson serializes, writing each property under the snake_case JSON
 * key named in its SerializedName annotation.
 */
package com.priridex.fabric.search.resulthelpers.cta.request

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.search.resulthelpers.FilterParams

/**
 * Only filters has no default. source starts as ANDROID, resultsType as doctor and searchMeta as a
 * new SearchMeta. available_filters is a mutable var and uses the omnihelpers Filter type, not
 * this package's Filter.
 */
data class CtaRequestPayload(
        @SerializedName("source") val source: String? = "ANDROID",
        @SerializedName("city") val city: String? = null,
        @SerializedName("doctors_info") val doctorsInfo: List<DoctorsInfo>? = null,
        @SerializedName("filters") val filters: List<FilterParams>,
        @SerializedName("page_type")val pageType: String?=null,
        @SerializedName("results_type")val resultsType: String?="doctor",
        @SerializedName("search_meta") val searchMeta: SearchMeta? = SearchMeta(),
        @SerializedName("cta_experiment_id") val ctaExperimentId: String? = null,
        @SerializedName("available_filters") var available_filters: ArrayList<com.priridex.fabric.search.omnihelpers.Filter>? = null
)
