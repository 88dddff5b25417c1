/*
 * Adds headers to each request on the feedback client and then forwards the rebuilt request. It
 * adds a profile token from preferences when one is stored, then the shared default headers, then
 * a JSON content type.
 */
package com.priridex.fabric.module.order.feedbackV2.di

import android.text.TextUtils
import com.priridex.fabric.core.utils.NetworkUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import java.io.IOException
import javax.inject.Inject
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class QueryInterceptor @Inject constructor(val preferenceUtils: PreferenceUtils) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // add profile token if present
        val profileToken = preferenceUtils.getStringPreference("auth_token")
        val builder = originalRequest.newBuilder()
        // A null or empty token leaves the header off instead of sending a blank value.
        if (!TextUtils.isEmpty(profileToken)) {
            builder.addHeader("X-PROFILE-TOKEN", profileToken)
        }

        // add default headers
        val defaultHeaders = NetworkUtils.getDefaultHeaders()
        for ((name, value) in defaultHeaders) {
            // header() replaces any header of the same name already on the request, while
            // addHeader appends another value.
            builder.header(name, value)
        }
        builder.addHeader("Content-Type", "application/json")

        return chain.proceed(builder.build())
    }
}
