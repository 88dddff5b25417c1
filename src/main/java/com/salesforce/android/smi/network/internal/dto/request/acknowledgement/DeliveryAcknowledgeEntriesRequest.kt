package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Request model for acknowledging entries.
 */
@JsonClass(generateAdapter = true)
data class DeliveryAcknowledgeEntriesRequest(
    val acks: List<AcknowledgementEntry>,
    @Transient
    val conversationId: UUID? = null,
)
