package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import java.util.UUID

/**
 * Represents a partial update for an [DatabaseConversation].
 */
internal data class ConversationOutboundHighWatermarkUpdate(
    override val identifier: UUID,
    @JvmField val outboundHighWatermarkEntryId: String
) : ConversationHighWatermarkUpdate
