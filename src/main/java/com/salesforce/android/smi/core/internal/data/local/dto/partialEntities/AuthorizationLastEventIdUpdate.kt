package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

/**
 * Represents a partial update for an [DatabaseAuthorization].
 */
internal data class AuthorizationLastEventIdUpdate(
    val isAuthenticated: Boolean,
    @JvmField val lastEventId: String
)
