/*
 * Declares a Retrofit GET endpoint that loads home sections with caller-supplied headers and query
 * parameters, and builds its implementation from a given Retrofit instance.
 */
package com.priridex.fabric.module.order.newHomeV2.data.api

import com.priridex.home.model.HomeResponse
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface OrderHomeApi {
    @GET("/rx/home")
    suspend fun getSections(
        @HeaderMap headers: Map<String, String>,
        @QueryMap params: Map<String, String>
    ): HomeResponse

    companion object {
        fun create(retroFit: Retrofit): OrderHomeApi {
            return retroFit.create(OrderHomeApi::class.java)
        }
    }
}
