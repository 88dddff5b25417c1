/*
 * Rewrites every outgoing OkHttp request: non-POST calls get platform and version query
 * parameters, POST calls get a JSON Content-Type header, and every call carries the stored profile
 * token.
 */
package com.priridex.abdm.network

import com.priridex.fabric.core.utils.PreferenceUtils
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor to handle all the requests by appending common query params
 * and adding profile token
 */
class QueryInterceptor @Inject constructor(
    private val preferenceUtils: PreferenceUtils
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()

        val originalHttpUrl = original.url

        // Only non-POST URLs gain parameters and a POST keeps its original query string, so for
        // example GET abdm/states becomes abdm/states?platform=ANDROID&version=795.
        val url = originalHttpUrl.newBuilder().apply {
            if (original.method != "POST") {
                addQueryParameter("platform", "ANDROID")
                addQueryParameter("version", "795")
            }
        }.build()

        val request = original.newBuilder().run {
            if (original.method == "POST") {
                addHeader("Content-Type", "application/json")
            }
            val profileToken = preferenceUtils.getStringPreference("profile_token")
            addHeader("X-PROFILE-TOKEN", profileToken)
            url(url)
            build()
        }

        return chain.proceed(request)
    }
}
