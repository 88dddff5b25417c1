package com.priridex.fabric.landingpage.data.api

import com.priridex.home.model.HomeResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * [Retrofit API interface][Retrofit] for landing page.
 */
interface LandingPageApi {

    /**
     * API implementation for landing page
     *
     * @param headers      request headers
     * @param pageNumber   Page number
     * @param city         city
     * @param locality     locality
     * @param country      country
     * @param version      version
     * @param variant      variant
     * @param platform     Platform (android ios)
     * @param accountId    User id
     * @param type         type of landing page
     * @param latitude     location latitude
     * @param longitude    location longitude
     * @return The [Call] for request.
     */
    @GET("/landing-page")
    fun getLandingPageSections(
        @HeaderMap headers: MutableMap<String, String>,
        @Query("page") pageNumber: String,
        @Query("city") city: String,
        @Query("locality") locality: String,
        @Query("country") country: String,
        @Query("version") version: String,
        @Query("variant") variant: String,
        @Query("platform") platform: String,
        @Query("account_id") accountId: String,
        @Query("type") type: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): Call<HomeResponse>


    companion object {
        // The leading slash in "/landing-page" makes Retrofit resolve it against the host root, so
        // any path in the base URL of retroFit is dropped. Every query value, the page number
        // included, is sent as a String.
        fun create(retroFit: Retrofit): LandingPageApi {
            return retroFit.create(LandingPageApi::class.java)
        }
    }

}
