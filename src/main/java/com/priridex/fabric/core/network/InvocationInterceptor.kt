/*
 * Logs an exception for each non-2xx response to a request that Retrofit built, naming the service
 * method and its arguments; the response itself is returned unchanged.
 */
package com.priridex.fabric.core.network

import com.priridex.fabric.core.utils.LogUtils
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

const val INVOCATION_INTERCEPTOR = "invocation_interceptor"

/**
 * Interceptor that captures Retrofit's unsuccessful calls as local exceptions and logs them.
 */
class InvocationInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Retrofit tags the requests it builds with their Invocation, so requests without that tag
        // are never logged.
        val invocation = request.tag(Invocation::class.java)
        val response = chain.proceed(request)
        if (!response.isSuccessful && invocation != null) {
            val method = invocation.method()
            val callingClass = method.declaringClass.name
            val callingMethod = method.name
            val message = buildString {
                append("+++ Unsuccessful HTTP Call [${response.code}]: $callingClass.$callingMethod ")
                append(invocation.arguments())
                append(")")
            }
            LogUtils.logException(RuntimeException(message))
        }
        return response
    }

}
