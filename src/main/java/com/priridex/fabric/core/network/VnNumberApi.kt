/*
 * Retrofit service fetching a virtual number; the relative vn/vnpractice path resolves against the
 * given Retrofit's base URL, and queries and headers come in as maps.
 */
package com.priridex.fabric.core.network

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface VnNumberApi {
    companion object {
        fun create(retrofit: Retrofit): VnNumberApi {
            return retrofit.create(VnNumberApi::class.java)
        }
    }

    @GET("vn/vnpractice")
    suspend fun getVnNumber(
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): VirtualNumber
}
