/*
 * Passes the participant client menu option items straight to the options adapter's submitList,
 * with no filtering or reordering.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsAdapter

internal fun submitClientMenuItems(adapter: ConversationOptionsAdapter, items: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>) {
    adapter.submitList(items)
}
