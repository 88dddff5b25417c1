/*
 * Connects the network layer's AuthorizationDomainDao to the Room-backed CoreDatabase. Each call
 * converts between the domain Auth and its database form and passes the work to
 * database.authDao(). Rows are keyed by a Boolean that matches the stored isAuthenticated primary
 * key. Instances come only from create, because the constructor is private.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate
import com.salesforce.android.smi.core.internal.data.mapper.mapToAuth
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseAuth
import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationDomainDao

internal class AuthorizationServiceDao private constructor(
    private val database: CoreDatabase
) : AuthorizationDomainDao {

    /**
     * The returned flag is the saved Auth's own isAuthenticated value, which is also the row's
     * key; it does not report whether the write succeeded.
     */
    override suspend fun save(auth: Auth): Boolean {
        database.authDao().save(auth.mapToDatabaseAuth())
        return auth.isAuthenticated
    }

    /**
     * A missing row stays null instead of being mapped.
     */
    override suspend fun read(id: Boolean): Auth? {
        return database.authDao().read(id)?.mapToAuth()
    }

    override suspend fun deleteUserVerificationToken() {
        database.authDao().deleteUserVerificationToken()
    }

    /**
     * Only the lastEventId column changes, through a partial entity keyed by id; authDao's Int?
     * result is returned unchanged.
     */
    override suspend fun updateLastEventId(id: Boolean, lastEventId: String): Int? {
        return database.authDao().updateLastEventId(
            AuthorizationLastEventIdUpdate(id, lastEventId)
        )
    }

    companion object {
        fun create(
            dbInstance: CoreDatabase
        ) = AuthorizationServiceDao(
            dbInstance
        )
    }
}
