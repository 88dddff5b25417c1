/*
 * Immutable token pair read from JSON; both values are required, non-null strings exposed through
 * AuthorizationTokenResponse.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticatedTokenResponse(
    override val accessToken: String,
    override val lastEventId: String
) : AuthorizationTokenResponse
