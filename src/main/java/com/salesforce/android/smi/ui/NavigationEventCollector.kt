/*
 * Pops the fragment's back stack when the options view model emits a Close navigation event, and
 * ignores every other event.
 */
package com.salesforce.android.smi.ui

import androidx.navigation.fragment.findNavController
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ConversationOptionsFragment.collectNavigationEvents() {
    // If the view model or its flow is null, nothing is collected.
    conversationOptionsViewModel?.navigationEventFlow?.collectLatest {
        when (it) {
            ConversationOptionsViewModel.ConversationOptionsNavigationEvent.Close -> findNavController().popBackStack()
            else -> {}
        }
    }
}
