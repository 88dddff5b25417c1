/*
 * Retrofit endpoint that registers a client-auth session, sending the profile token as a header.
 */
package com.priridex.fabric.clientauth

import retrofit2.http.GET
import retrofit2.http.Header

interface ClientAuthRegistrationApi {

    @GET("client-auth/token/register_session")
    suspend fun registerSession(@Header("X-PROFILE-TOKEN") profileToken: String)
}
