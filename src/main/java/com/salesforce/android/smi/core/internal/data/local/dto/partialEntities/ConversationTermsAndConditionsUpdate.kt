/*
 * Holds a conversation's terms-and-conditions state as a partial update, built directly or from a
 * conversation id plus a TermsAndConditions object; omitted fields default to a null requirement
 * and label, unchecked, and PreChatErrorType.None.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

import java.util.UUID

/**
 * Represents a partial update for an [DatabaseConversation].
 */
internal data class ConversationTermsAndConditionsUpdate(
    val identifier: UUID,
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean? = null,
    val label: String? = null,
    val isChecked: Boolean = false,
    val errorType: PreChatErrorType = PreChatErrorType.None
) {
    /**
     * isChecked is true only when userInput equals the exact string "true"; null, "True" or any
     * other text gives false.
     */
    constructor(conversationId: UUID, termsAndConditions: TermsAndConditions) : this(
        conversationId,
        termsAndConditions.isTermsAndConditionsEnabled,
        termsAndConditions.isTermsAndConditionsRequired,
        termsAndConditions.label,
        termsAndConditions.userInput == "true",
        termsAndConditions.errorType
    )
}
