/*
 * An OkHttp interceptor that sets the stored subscription token as a request header on every
 * request passing through it.
 */
package com.zenvania.droid.plus.common.data

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class PlusResponseInterceptor(val preferenceUtils: PlusPreferenceUtils) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder: Request.Builder = originalRequest.newBuilder()
        // header() replaces any existing value of this name, so the token is never sent twice.
        builder.header(SUBSCRIPTION_TOKEN, preferenceUtils.subscriptionToken)
        return chain.proceed(builder.build())
    }

    companion object {
        const val SUBCRIPTION_MEMEBER_UHID = "member_uhid"
        const val SUBSCRIPTION_TOKEN = "X-SUBSCRIPTION-AUTH-TOKEN"
    }
}
