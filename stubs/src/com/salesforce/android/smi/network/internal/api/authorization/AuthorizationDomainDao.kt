// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from the SDK's domain DAO in the tree that implements it.
package com.salesforce.android.smi.network.internal.api.authorization

import com.salesforce.android.smi.network.data.domain.auth.Auth

/** Where access tokens are kept, one guest and one verified (keyed by isAuthenticated). */
interface AuthorizationDomainDao {
    suspend fun save(auth: Auth): Boolean
    suspend fun read(id: Boolean): Auth?
    suspend fun deleteUserVerificationToken()
    suspend fun updateLastEventId(id: Boolean, lastEventId: String): Int?
}
