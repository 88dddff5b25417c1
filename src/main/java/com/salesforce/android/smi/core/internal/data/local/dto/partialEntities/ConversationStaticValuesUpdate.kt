/*
 * Holds a conversation's identifier, developer name and creation time as a partial update, built
 * directly or copied from a DatabaseConversation.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation

import java.util.UUID

/**
 * Represents a partial update for an [DatabaseConversation].
 */
internal data class ConversationStaticValuesUpdate(
    @JvmField val identifier: UUID,
    @JvmField val developerName: String,
    @JvmField val createdAt: Long,
) {
    /**
     * A null createdAt becomes 0, so this field is never null.
     */
    constructor(databaseConversation: DatabaseConversation) : this(
        identifier = databaseConversation.identifier,
        developerName = databaseConversation.developerName,
        createdAt = databaseConversation.createdAt ?: 0
    )
}
