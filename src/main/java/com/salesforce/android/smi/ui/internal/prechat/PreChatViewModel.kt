/*
 * Builds the pre-chat screen's ordered element list and validates the form on submit, publishing
 * the result in a state flow. The list is rebuilt from PreChatState on each read, so edits made to
 * a returned list never persist.
 */
package com.salesforce.android.smi.ui.internal.prechat

import androidx.lifecycle.ViewModel
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFormElement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class PreChatViewModel internal constructor(
    val preChatState: PreChatState
) : ViewModel() {
    private fun allValid(preChatList: List<FormField>) = preChatList.all { it.isValid }

    private val _submitPreChat = MutableStateFlow<Boolean?>(null)
    /**
     * Null until the first submit; because StateFlow skips equal values, repeated failures reach
     * collectors only once.
     */
    val submitPreChat = _submitPreChat as StateFlow<Boolean?>

    val visibleElements: MutableList<PreChatFormElement>
        get() = mutableListOf<PreChatFormElement>().let { formElements ->
            formElements += PreChatFormElement.Header(preChatState.isEnabled)

            // A terms-only state yields just the header, with no footer.
            if (preChatState.isTermsOnly) {
                return formElements
            }

            preChatState.preChatFields.forEach {
                formElements += PreChatFormElement.Field(it)
            }

            preChatState.termsAndConditions?.let { terms ->
                if (terms.isTermsAndConditionsEnabled) {
                    formElements += PreChatFormElement.Footer(terms)
                }
            }

            return formElements
        }

    fun submitPreChat() {
        // Terms are checked whenever present, enabled or not; hidden fields are never validated.
        val preChats: List<FormField> = preChatState.termsAndConditions?.let { terms ->
            preChatState.preChatFields + terms
        } ?: preChatState.preChatFields

        if (allValid(preChats)) {
            _submitPreChat.tryEmit(true)
        } else {
            _submitPreChat.tryEmit(false)
        }
    }
}
