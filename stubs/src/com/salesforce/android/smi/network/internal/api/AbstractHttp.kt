// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: the HTTP plumbing its services (the tree's RemoteConfigService, RestService)
// build on.
package com.salesforce.android.smi.network.internal.api

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationInterceptor
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService
import com.salesforce.android.smi.network.internal.api.rest.SmiJson
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit

/**
 * Base of the SDK's HTTP services: a Moshi that reads the SDK's types, and fresh Retrofit and
 * OkHttp builders. Requests carry the current access token once the core client has registered
 * its [authorizationService].
 */
internal abstract class AbstractHttpService {
    protected val moshi: Moshi = SmiJson.moshi
    protected val retrofitBuilder: Retrofit.Builder get() = Retrofit.Builder()
    protected val okHttpClientBuilder: OkHttpClient.Builder
        get() = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

    /** Adds the access token; passes requests through unchanged while no service is registered. */
    protected val authInterceptor: Interceptor = Interceptor { chain ->
        authorizationService?.let { AuthorizationInterceptor(it).intercept(chain) } ?: chain.proceed(chain.request())
    }

    companion object {
        @Volatile
        var authorizationService: AuthorizationService? = null
    }
}

/**
 * An interceptor that acts only on the requests [shouldIntercept] picks, and turns failed results
 * into HTTP responses for the caller.
 */
internal abstract class AbstractInterceptor : Interceptor {
    open fun shouldIntercept(request: Request): Boolean = true

    open fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

    override fun intercept(chain: Interceptor.Chain): Response =
        if (shouldIntercept(chain.request())) interceptAllowedEndpoints(chain) else chain.proceed(chain.request())

    /** A response standing for a failed [result]: 401 for a refused authorization, else 503. */
    fun errorResponse(result: Result<*>, request: Request): Response = result.toErrorResponse(request)

    fun Result<*>.toErrorResponse(request: Request): Response {
        val message = (this as? Result.Error)?.exception?.message ?: "Request not sent"
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(if (this is Result.Error && exception is SecurityException) 401 else 503)
            .message(message)
            .body("{\"message\":${SmiJson.quote(message)}}".toResponseBody("application/json".toMediaType()))
            .build()
    }
}
