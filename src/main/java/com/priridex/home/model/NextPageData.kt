/*
 * Holds optional next-page parameters that Moshi or Gson map from snake_case JSON keys, and can
 * turn them back into a plain map.
 */
package com.priridex.home.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class NextPageData(
    @Json(name = "problem_area_id")
    @SerializedName("problem_area_id")
    val problemAreaId: Int? = null,

    @Json(name = "symptom_id")
    @SerializedName("symptom_id")
    val symptomId: Int? = null,

    @Json(name = "query_type")
    @SerializedName("query_type")
    val queryType: String? = null,

    @Json(name = "query_text")
    @SerializedName("query_text")
    val queryText: String? = null,

    @Json(name = "category")
    @SerializedName("category")
    val category: String? = null,
) {
    /**
     * Uses the same snake_case keys as the JSON names; null fields stay as null entries, so the
     * map always has all five keys.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "problem_area_id" to problemAreaId,
        "symptom_id" to symptomId,
        "query_type" to queryType,
        "query_text" to queryText,
        "category" to category
    )
}
