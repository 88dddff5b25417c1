/*
 * Declares the Retrofit GET endpoint for home screen sections, which returns a HomeResponse. The
 * caller's headers and its location, app, account and install-age values go out as query
 * parameters, and create builds the implementation from a configured Retrofit.
 */
package com.priridex.fabric.home.aurora.data.api

import com.priridex.home.model.HomeResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface HomeV2Api {

    /**
     * Every argument is required and becomes one query value. The returned Call does nothing until
     * the caller executes or enqueues it.
     */
    @GET("/home")
    fun getSections(@HeaderMap headers: Map<String, String>,
                    @Query("page") page: String,
                    @Query("city") city: String,
                    @Query("locality") locality: String,
                    @Query("country") countryCode: String,
                    @Query("version") appVersion: String,
                    @Query("variant") variant: String,
                    @Query("platform") platForm: String,
                    @Query("account_id") accountId: String,
                    @Query("days_since_install") daysSinceInstall: Int,
                    @Query("latitude") lat: String,
                    @Query("longitude") lng: String
    ):
            Call<HomeResponse>

    companion object {
        fun create(retroFit: Retrofit): HomeV2Api {
            return retroFit.create(HomeV2Api::class.java)
        }
    }
}
