/*
 * Retrofit suspend calls that each fetch one listing page as a ServerResponse.
 */
package com.priridex.fabric.module.order.listing

import com.priridex.sdui.compose.model.ServerResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

@JvmSuppressWildcards
interface OrderListingApi {
    @GET("api/v1/search/listing")
    suspend fun getListingPage(
        @QueryMap map: HashMap<String, Any>
    ): ServerResponse

    /**
     * No fixed path here: the caller's url argument is the whole request address.
     */
    @GET
    suspend fun getListingPageMocky(
        @Url url: String
    ): ServerResponse
}
