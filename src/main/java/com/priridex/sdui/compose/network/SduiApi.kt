/*
 * Retrofit service that fetches one SectionsItem from the full URL passed to each suspending call.
 */
package com.priridex.sdui.compose.network

import com.priridex.sdui.compose.model.SectionsItem
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET
import retrofit2.http.Url

@JvmSuppressWildcards
interface SduiApi {

    @GET
    suspend fun loadComponent(@Url url: String?): SectionsItem
}
