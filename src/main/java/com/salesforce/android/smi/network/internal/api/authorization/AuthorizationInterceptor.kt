/*
 * Adds a bearer token from AuthorizationService to each request; on a 401 it forces a token
 * refresh and resends once. Lookups block the network thread via runBlocking, and a failed lookup
 * returns errorResponse instead of sending.
 */
package com.salesforce.android.smi.network.internal.api.authorization

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.internal.api.AbstractInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.logging.Level
import java.util.logging.Logger

/** @suppress */
internal class AuthorizationInterceptor(private val authorizationService: AuthorizationService) :
    AbstractInterceptor() {

    private val logger = Logger.getLogger(loggerName)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Holding the instance lock means concurrent requests wait their turn instead of running
        // overlapping token lookups.
        val auth = synchronized(this) {
            runBlocking {
                authorizationService.authorization()
            }
        }
        if (auth !is Result.Success) return errorResponse(auth, request)

        var response = chain.proceed(addAuthHeader(request, auth.data))
        // Token rejected: force a refresh and retry once
        if (response.code == 401) {
            // The rejected response is closed before retrying so its body is released; the caller
            // never sees it.
            response.close()
            logger.log(Level.INFO, "Re-authorization: statusCode ${response.code}")
            val authAgain = synchronized(this) {
                runBlocking {
                    authorizationService.authorization(forceRefresh = true)
                }
            }
            if (authAgain !is Result.Success) return errorResponse(authAgain, request)

            // This second response is returned as is, even another 401, so there is at most one
            // retry.
            response = chain.proceed(addAuthHeader(request, authAgain.data))
        }

        return response
    }

    companion object {
        private val loggerName = AuthorizationInterceptor::class.java.name

        /**
         * header() replaces any existing Authorization value rather than adding a second header.
         */
        private fun addAuthHeader(request: Request, auth: Auth) =
            request.newBuilder()
                .header("Authorization", "Bearer ${auth.rawJwt}")
                .build()
    }
}
