// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.auth

/**
 * An access token of the messaging service; [isAuthenticated] tells a user-verified token from a
 * guest one, [lastEventId] is the last event the client has seen with it.
 */
data class Auth(
    val rawJwt: String,
    val refreshToken: String,
    val isAuthenticated: Boolean,
    val lastEventId: String = "0",
)
