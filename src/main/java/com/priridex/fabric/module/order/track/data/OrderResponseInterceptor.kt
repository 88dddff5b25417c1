/*
 * OkHttp interceptor that adds the order headers from IPlusRepository to every outgoing request.
 * The header map is read again on each call, so repository changes take effect on the next
 * request.
 */
package com.priridex.fabric.module.order.track.data

import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Response

class OrderResponseInterceptor(private val plusRepository: IPlusRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val builder = request.newBuilder()

        @Suppress("UNCHECKED_CAST") val headers: Headers = (plusRepository.getOrderHeaders() as Map<String, String>).toHeaders()

        for (headerName in headers.names()) {
            val headerValue = headers[headerName] ?: continue
            // header() replaces any existing value with the same name instead of appending.
            builder.header(headerName, headerValue)
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val SUBSCRIPTION_ID= "subscription_id"
        const val SUBSCRIPTION_UHID = "subscription_uhid"
    }
}
