// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: the pre-chat fields the SDK files in the tree build.
package com.salesforce.android.smi.core.internal.data.domain.preChat

import android.util.Patterns
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** Checks [input] against what a field of [type] takes. */
internal fun validatePreChatInput(type: PreChatFieldType, required: Boolean, maxLength: Int, input: String): PreChatErrorType = when {
    required && (input.isBlank() || (type == PreChatFieldType.Checkbox && input != "true")) -> PreChatErrorType.RequiredField
    input.isEmpty() -> PreChatErrorType.None
    maxLength > 0 && input.length > maxLength -> PreChatErrorType.MaxLength
    type == PreChatFieldType.Email && !Patterns.EMAIL_ADDRESS.matcher(input).matches() -> PreChatErrorType.EmailFormat
    type == PreChatFieldType.Phone && !Patterns.PHONE.matcher(input).matches() -> PreChatErrorType.PhoneFormat
    type == PreChatFieldType.Number && input.toDoubleOrNull() == null -> PreChatErrorType.NumberFormat
    else -> PreChatErrorType.None
}

@Parcelize
internal data class InternalPreChatField(
    override val name: String,
    override val order: Int,
    override val labels: PreChatLabels,
    override val type: PreChatFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    override var userInput: String = "",
    override var errorType: PreChatErrorType = PreChatErrorType.None,
    override var isHidden: Boolean = false,
) : PreChatField {
    override fun validate(): PreChatErrorType = validatePreChatInput(type, required, maxLength, userInput)

    @IgnoredOnParcel
    override val isValid: Boolean get() = validate() == PreChatErrorType.None
}

@Parcelize
internal data class InternalChoiceListField(
    override val name: String,
    override val order: Int,
    override val labels: PreChatLabels,
    override val type: PreChatFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    override val choiceListId: String,
    val selectedChoiceList: ChoiceList? = null,
    override var userInput: String = "",
    override var errorType: PreChatErrorType = PreChatErrorType.None,
    override var isHidden: Boolean = false,
) : ChoiceListField {
    @IgnoredOnParcel
    override val choiceList: ChoiceList? get() = selectedChoiceList

    override fun validate(): PreChatErrorType = validatePreChatInput(type, required, maxLength, userInput)

    @IgnoredOnParcel
    override val isValid: Boolean get() = validate() == PreChatErrorType.None
}
