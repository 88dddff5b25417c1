/*
 * Declares the Retrofit calls that fetch one page of a section's cards as a Section. Each call
 * sends the profile token as a header and merges the caller's query map with the page number. One
 * call uses a fixed endpoint; the other takes its endpoint from the caller.
 */
package com.priridex.home.data.network

import com.priridex.home.model.Section
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit API for loading all cards of a section.
 **/
@JvmSuppressWildcards
interface SectionAllCardsApi {
    @GET("https://todocards.example/section_all_cards")
    fun getAllCards(
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @QueryMap params: Map<String, Any>,
        @Query("page") pageNumber: String
    ): Call<Section>

    @GET
    fun getSearchHomeAllCards(
        @Url url: String,
        @Header("X-PROFILE-TOKEN") profileToken: String,
        @QueryMap params: Map<String, Any>,
        @Query("page") pageNumber: String
    ): Call<Section>

    companion object {
        fun create(retroFit: Retrofit): SectionAllCardsApi = retroFit.create(SectionAllCardsApi::class.java)
    }
}
