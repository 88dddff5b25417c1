/*
 * Holds the payload of an establishment search: configuration, result metadata with filters and
 * results, and banners.
 */
package com.priridex.fabric.search.establishment.model

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.search.omnihelpers.Filter
import com.priridex.fabric.search.resulthelpers.SearchBanner
import com.priridex.fabric.search.resulthelpers.SearchResult

/**
 * The empty-list default applies only to Kotlin callers; Gson does not run this constructor, so a
 * missing getBannerList key leaves bannerList null.
 */
data class EstablishmentSearch(
    @SerializedName("heimdallConfig") val heimdallConfig: SearchResult.HeimdallConfig,
    @SerializedName("establishmentResults") val establishmentResults: Results,
    @SerializedName("getBannerList") var bannerList: ArrayList<SearchBanner> = arrayListOf(),

    ) {
    data class Results(
        @SerializedName("search_meta") val searchMeta: SearchResult.SearchMeta,
        @SerializedName("filters") val filters: ArrayList<Filter>,
        @SerializedName("results") val results: ArrayList<EstablishmentSearchResult>
    )
}
