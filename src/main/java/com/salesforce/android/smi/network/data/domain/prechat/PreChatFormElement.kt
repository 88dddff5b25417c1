package com.salesforce.android.smi.network.data.domain.prechat

import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/**
 * The items that make up the PreChat Form.
 * @see [FormFieldItem]
 */
public sealed class PreChatFormElement(override val itemId: String) : FormFieldItem {
    /**
     * Represents a visual element of the prechat form.
     * @param preChatField [PreChatField]
     */
    public class Field(public val preChatField: PreChatField) : PreChatFormElement(
        "pre-chat-field-${UUID.randomUUID()}",
    )

    /**
     * Represents a header for the PreChat form.
     * @param isEnabled Whether to display the header of the PreChat form.
     */
    public class Header(public val isEnabled: Boolean) : PreChatFormElement(
        "pre-chat-header-${UUID.randomUUID()}",
    )

    /**
     * Represents a footer for the PreChat form containing [termsAndConditions].
     * @property termsAndConditions [TermsAndConditions]
     */
    public class Footer(public val termsAndConditions: TermsAndConditions) : PreChatFormElement(
        "pre-chat-footer-${UUID.randomUUID()}",
    )
}
