/*
 * Retrofit service whose calls take their URL at call time and return an unexecuted Call, so
 * callers choose sync or async execution.
 */
package com.priridex.fabric.core.network.caching

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface WebViewService {
    @GET
    fun getStaticFile(@Url file: String?): Call<ResponseBody>

    @GET
    fun getUrlsToBeCached(@Url manifestUrl: String?): Call<JsonObject>

    @GET
    fun getStaticContentForUrl(@Url url: String): Call<ResponseBody>
}
