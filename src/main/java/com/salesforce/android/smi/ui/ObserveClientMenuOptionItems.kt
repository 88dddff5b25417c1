/*
 * Collects client menu option items from the options view model and submits each list to the
 * adapter, returning at once if the view model or flow is null.
 */
package com.salesforce.android.smi.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeClientMenuOptionItems(
    fragment: ConversationOptionsFragment,
    adapter: com.salesforce.android.smi.ui.internal.options.ConversationOptionsAdapter,
) {
    fragment.conversationOptionsViewModel?.clientMenuOptionItems?.collectLatest {
        submitClientMenuItems(adapter, it)
    }
}
