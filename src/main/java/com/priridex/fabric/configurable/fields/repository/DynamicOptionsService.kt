/*
 * Declares the Retrofit GET endpoint for option search. The source becomes the type query
 * parameter, each id filter becomes its own query parameter, and the caller supplies the headers
 * as a map.
 */
package com.priridex.fabric.configurable.fields.repository

import com.priridex.fabric.configurable.fields.model.SelectorSourceData
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface DynamicOptionsService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so unset ids are not sent.
     */
    @GET("mobile/universal/search/v2")
    fun getOptionsFor(
        @Query("type") source: String,
        @Query("establishment_id") establishmentId: Int? = null,
        @Query("provider_id") providerId: Int? = null,
        @Query("procedure_id") procedureId: Int? = null,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<SelectorSourceData>>
}
