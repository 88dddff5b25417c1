/*
 * Declares the Retrofit endpoint that fetches one page of establishment listings, with each
 * argument sent as a URL query parameter.
 */
package com.priridex.fabric.search.establishment.model.repo

import com.priridex.fabric.search.establishment.model.EstablishmentSearchData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface EstablishmentSearchApi {

    /**
     * Returns an unexecuted Call, so the caller chooses when and on which thread to run it;
     * Retrofit omits null latitude, longitude or filters from the URL.
     */
    @GET("mobile/establishment/listing")
    fun getEstablishmentResults(
            @Query("query") query: String,
            @Query("category") category: String,
            @Query("city") city: String,
            @Query("locality") locality: String,
            @Query("locationType") locationType: String,
            @Query("page") page: Int = 1,
            @Query("profile_type") profileType: String,
            @Query("latitude") latitude: String? = null,
            @Query("longitude") longitude: String? = null,
            @Query("filters") filters: String? = null,
            @Query("sortBy") sortBy: String = "priridex_ranking",
            @Query("source") source: String = "ANDROID"
    ): Call<EstablishmentSearchData>
}
