/*
 * Pushes the view model's client menu option items into the options adapter, but only while the
 * fragment is resumed.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsAdapter
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ConversationOptionsFragment.collectClientMenuOptionItems(
    optionItemsAdapter: ConversationOptionsAdapter,
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // If the view model or its flow is null, nothing is collected.
        conversationOptionsViewModel?.clientMenuOptionItems?.collectLatest {
            optionItemsAdapter.submitList(it)
        }
    }
}
