/*
 * Retrofit service downloading from a full URL; returning Response keeps non-2xx replies as
 * values, and @JvmSuppressWildcards stops Kotlin adding wildcards to the Map parameters, which
 * Retrofit rejects.
 */
package com.priridex.fabric.core.network.download

import kotlin.jvm.JvmSuppressWildcards
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

@JvmSuppressWildcards
interface DownloadClient {
    @GET
    suspend fun getPrescriptionImage(
        @Url url: String,
        @QueryMap queryMap: Map<String, Any>,
        @HeaderMap headerMap: Map<String, Any>
    ): Response<ResponseBody>
}
