/*
 * Retries a POST that ends in "message" or "file" when it gets a 403: it creates the conversation
 * named in the URL path through the rest service, then sends the same request a second time.
 */
package com.salesforce.android.smi.network.internal.api.rest.interceptors

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.UUIDUtils
import com.salesforce.android.smi.network.internal.api.AbstractInterceptor
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class CreateConversationInterceptor(private val restService: RestService) : AbstractInterceptor() {

    private val logger = Logger.getLogger(TAG)

    override fun shouldIntercept(request: Request): Boolean {
        // OkHttp path segments are never empty, so last() does not throw here.
        val lastPathSegment = request.url.pathSegments.last()
        return (lastPathSegment == "message" || lastPathSegment == "file") && request.method == "POST"
    }

    override fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)

        // On a 403, create the conversation from the id in the path and retry the request
        if (response.code in 403..403) {
            // The first response is closed before the request is sent again, which releases its
            // body and connection.
            response.close()
            logger.log(Level.INFO, "Auto-creating conversation due to send message statusCode: ${response.code}")

            // Index 3 is the fourth path segment. If it is missing or not a UUID, no conversation
            // is created, but the request is still retried.
            val conversationId = UUIDUtils.fromStringOrNull(response.request.url.pathSegments.getOrNull(3))
            conversationId?.let {
                // runBlocking holds the OkHttp thread until creation finishes. Any non-success
                // result is returned at once as an error response for the original request.
                when (val result = runBlocking { restService.createConversation(it) }) {
                    is Result.Success -> Unit
                    else -> return result.toErrorResponse(request)
                }
            }
            // There is only one retry. Its response is returned whatever its status code.
            response = chain.proceed(request)
        }

        return response
    }

    companion object {
        private val TAG = CreateConversationInterceptor::class.java.name

        fun create(restService: RestService): CreateConversationInterceptor {
            return CreateConversationInterceptor(restService)
        }
    }
}
