// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: how it gets the access token its requests carry (the tree's
// AuthorizationInterceptor asks this service).
package com.salesforce.android.smi.network.internal.api.authorization

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.internal.data.install.InstallBuild
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.internal.api.rest.SmiJson
import com.salesforce.android.smi.network.internal.dto.request.AuthenticatedTokenRequest
import com.salesforce.android.smi.network.internal.dto.request.unauthenticated.UnauthenticatedTokenRequest
import com.salesforce.android.smi.network.internal.dto.response.AuthenticatedTokenResponse
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AuthorizationApi {
    @POST("iamessage/v1/authorization/unauthenticated/access-token")
    suspend fun unauthenticatedToken(@Body request: UnauthenticatedTokenRequest): AuthenticatedTokenResponse

    @POST("iamessage/v1/authorization/authenticated/access-token")
    suspend fun authenticatedToken(@Body request: AuthenticatedTokenRequest): AuthenticatedTokenResponse
}

/**
 * Hands out the stored access token, or asks the service for one: a verified token with the
 * app's proof of the user when the configuration requires it, else a guest token.
 */
internal class AuthorizationService(
    private val configuration: Configuration,
    private val authorizationDao: AuthorizationDomainDao,
    private val deviceId: String,
    private val api: AuthorizationApi = Retrofit.Builder()
        .baseUrl(configuration.serviceAPI)
        .addConverterFactory(MoshiConverterFactory.create(SmiJson.moshi))
        .client(OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).build())
        .build()
        .create(AuthorizationApi::class.java),
) {
    @Volatile
    var userVerificationProvider: UserVerificationProvider? = null

    private val isAuthenticated get() = configuration.isUserVerificationRequired

    suspend fun authorization(forceRefresh: Boolean = false): Result<Auth> {
        val stored = authorizationDao.read(isAuthenticated)
        if (stored != null && !forceRefresh) return Result.Success(stored)
        return try {
            val response = if (isAuthenticated) {
                val provider = userVerificationProvider
                    ?: return Result.Error(SecurityException("User verification is required and no provider is registered"))
                val reason = if (stored == null) UserVerificationProvider.ChallengeReason.INITIAL else UserVerificationProvider.ChallengeReason.RENEW
                val token = provider.userVerificationChallenge(reason)
                    ?: return Result.Error(SecurityException("The user verification provider gave no token"))
                api.authenticatedToken(
                    AuthenticatedTokenRequest(
                        configuration.organizationId, configuration.developerName, deviceId, InstallBuild.capabilitiesVersion,
                        token.customerIdentityToken, token.userVerificationType,
                    )
                )
            } else {
                api.unauthenticatedToken(
                    UnauthenticatedTokenRequest(configuration.organizationId, configuration.developerName, deviceId, InstallBuild.capabilitiesVersion)
                )
            }
            val auth = Auth(rawJwt = response.accessToken, refreshToken = "", isAuthenticated = isAuthenticated, lastEventId = response.lastEventId)
            authorizationDao.save(auth)
            Result.Success(auth)
        } catch (e: retrofit2.HttpException) {
            Result.Error(if (e.code() == 401 || e.code() == 403) SecurityException(e.message(), e) else e)
        } catch (e: java.io.IOException) {
            Result.Error(e)
        }
    }
}
