/*
 * Retrofit interface for the search home endpoint; create builds an implementation from a
 * configured Retrofit, and getSearchHome returns an unexecuted Call with page, account id and city
 * sent as query parameters.
 */
package com.priridex.fabric.search.network.api

import com.priridex.home.model.HomeResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface SearchHomeApiService {

    @GET("home/search-home")
    fun getSearchHome(
        @HeaderMap headers: Map<String, String>,
        @Query("page") pageNumber: String,
        @Query("account_id") accountId: String,
        @Query("city") city: String
    ): Call<HomeResponse>

    companion object {
        fun create(retroFit: Retrofit): SearchHomeApiService {
            return retroFit.create(SearchHomeApiService::class.java)
        }
    }
}
