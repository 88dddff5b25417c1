// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: retries of failed requests, with the tree's FibonacciBackoff.
package com.salesforce.android.smi.network.internal.api.rest.interceptors

import com.salesforce.android.smi.network.internal.api.AbstractInterceptor
import com.salesforce.android.smi.network.internal.api.FibonacciBackoff
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends a request again after a connection failure or a server error (5xx), waiting 1, 1, 2, 3,
 * 5 seconds between tries, at most [backoff].maxRetry times.
 */
internal class RetryInterceptor(private val backoff: FibonacciBackoff) : AbstractInterceptor() {

    override fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response {
        val tries = backoff.copy()
        while (true) {
            try {
                val response = chain.proceed(chain.request())
                if (response.code < 500 || !tries.shouldRetry()) return response
                response.close()
            } catch (e: IOException) {
                if (!tries.shouldRetry()) throw e
            }
            tries.increment()
            Thread.sleep(tries.currentBackoff())
        }
    }

    companion object {
        fun create(backoff: FibonacciBackoff = FibonacciBackoff(maxRetry = 3)) = RetryInterceptor(backoff)
    }
}
