/*
 * Holds the pre-chat form's fields, hidden fields, optional terms and view mode, and derives
 * whether the form is editable and whether only terms are shown.
 */
package com.salesforce.android.smi.ui.internal.prechat

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

internal data class PreChatState(
    val preChatFields: List<PreChatField> = listOf(),
    val hiddenPreChatFields: List<PreChatField> = listOf(),
    @JvmField val termsAndConditions: TermsAndConditions? = null,
    val preChatViewMode: PreChatViewMode = PreChatViewMode.ConversationStart
) {
    val isEnabled: Boolean
        get() = preChatViewMode != PreChatViewMode.SubmissionReceipt

    /**
     * Hidden fields are not counted, so a form with only hidden fields still qualifies.
     */
    val isTermsOnly: Boolean
        get() = termsAndConditions?.isTermsAndConditionsEnabled == true && preChatFields.isEmpty()
}
