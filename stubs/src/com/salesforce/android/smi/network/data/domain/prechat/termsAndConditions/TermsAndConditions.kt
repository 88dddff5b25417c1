// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions

import android.text.SpannableString
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

/**
 * The terms the user accepts before a conversation; [userInput] is "true" once accepted.
 */
data class TermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean? = null,
    val label: String? = null,
) : FormField {
    override var userInput: String = "false"
    override var errorType: PreChatErrorType = PreChatErrorType.None
    var spannableString: SpannableString? = null

    override fun validate(): PreChatErrorType =
        if (isTermsAndConditionsEnabled && isTermsAndConditionsRequired == true && userInput != "true") {
            PreChatErrorType.RequiresTermsAccepted
        } else {
            PreChatErrorType.None
        }

    override val isValid: Boolean get() = validate() == PreChatErrorType.None
}
