/*
 * Supplies option items to a RecyclerView, creating a holder for each row and binding the item at
 * each position together with the shared view model.
 */
package com.salesforce.android.smi.ui.internal.options

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.conversation.choices.ChoicesListAdapter

/**
 * The companion of ChoicesListAdapter serves as the diff callback, so submitted lists are compared
 * the same way as choice lists.
 */
internal class ConversationOptionsAdapter(
    val viewModel: ConversationOptionsViewModel
) : ListAdapter<OptionItem, ConversationOptionsViewHolder>(ChoicesListAdapter.Companion) {

    override fun onBindViewHolder(
        holder: ConversationOptionsViewHolder,
        position: Int
    ) = getItem(position).let { holder.bind(viewModel, it) }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConversationOptionsViewHolder = ConversationOptionsViewHolder.from(parent)
}
