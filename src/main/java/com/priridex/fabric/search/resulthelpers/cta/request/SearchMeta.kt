/*
 * Holds search metadata that Gson maps from snake_case JSON keys. Each nullable field has a
 * constructor default.
 */
package com.priridex.fabric.search.resulthelpers.cta.request

import com.google.gson.annotations.SerializedName

data class SearchMeta(

    @SerializedName("auto_include_nearby_locality")
    val autoIncludeNearbyLocality: Boolean? = false,

    @SerializedName("no_result")
    val noResult: Boolean? = false,

    @SerializedName("total_results")
    val totalResults: Int? = 9
)
