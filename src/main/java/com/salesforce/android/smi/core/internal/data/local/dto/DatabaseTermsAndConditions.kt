/*
 * Holds the terms-and-conditions settings together with the user's checkbox state and validation
 * error, serialized by Moshi through reflection because no adapter is generated.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.squareup.moshi.JsonClass

/**
 * Represents the Terms And Conditions.
 * @see TermsAndConditions
 */
@JsonClass(generateAdapter = false)
internal data class DatabaseTermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    @JvmField var label: String?,
    val isChecked: Boolean = false,
    @JvmField val errorType: PreChatErrorType = PreChatErrorType.None
) {
    /**
     * Copies enabled, required and label from the domain object but always starts unchecked with
     * no error, so any earlier checked state is not carried over.
     */
    constructor(
        termsAndConditions: TermsAndConditions
    ) : this(
        isTermsAndConditionsEnabled = termsAndConditions.isTermsAndConditionsEnabled,
        isTermsAndConditionsRequired = termsAndConditions.isTermsAndConditionsRequired,
        label = termsAndConditions.label,
        isChecked = false,
        errorType = PreChatErrorType.None
    )
}
