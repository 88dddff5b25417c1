package com.priridex.fabric.module.order.search

import com.priridex.sdui.compose.model.ServerResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.HashMap
import kotlin.jvm.JvmSuppressWildcards

/**
 * Keeps Any in HashMap<String, Any> from becoming a wildcard, which Retrofit rejects as a
 * parameter type.
 */
@JvmSuppressWildcards
interface OrderSearchApi {

    /**
     * Call api for search results
     * @param map is the query parameters of the search
     */
    @GET("api/v1/search/autocomplete")
    suspend fun getAutocompleteResults(
        @QueryMap map: HashMap<String, Any>
    ): ServerResponse

    /**
     * Fetches search results from the given mock url.
     */
    @GET
    suspend fun getSearchMocky(
        @Url url: String
    ): ServerResponse?
}
