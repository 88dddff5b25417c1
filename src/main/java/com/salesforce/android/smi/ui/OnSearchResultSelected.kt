/*
 * Handles a chosen search result by setting the message to highlight, clearing the selection and
 * hiding the keyboard.
 */
package com.salesforce.android.smi.ui

import androidx.navigation.fragment.findNavController

import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel

internal fun onSearchResultSelected(fragment: ConversationOptionsFragment, viewModel: MessageSearchViewModel, messageId: String) {
    fragment.conversationViewModel?.setHighLightMessage(messageId)
    viewModel.clearSelectedSearchResult()
    fragment.hideKeyboard()
    // Popping comes last, so the highlight and cleanup are done before this screen is left.
    fragment.findNavController().popBackStack()
}
