/*
 * Feeds a RecyclerView with search result entries, showing message search rows and date break
 * headers. getItemViewType maps each entry to a layout resource id. onCreateViewHolder turns that
 * id back into a holder from the matching from() factory. onBindViewHolder then casts the holder
 * by entry type, so all three methods must keep the same pairing. Differences between submitted
 * lists are computed with ConversationAdapterComparator.
 */
package com.salesforce.android.smi.ui.internal.conversation.search

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.ConversationAdapterComparator
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.DateBreakViewHolder

internal class MessageSearchListAdapter(
    val viewModel: MessageSearchViewModel,
): ListAdapter<UIConversationEntry, RecyclerView.ViewHolder>(
    ConversationAdapterComparator
) {
    /**
     * The layout resource id doubles as the view type, so no separate constants are needed.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is UIConversationEntry.MessageSearch -> {
                R.layout.smi_message_search_item
            }
            item is UIConversationEntry.DateBreakHeader -> {
                R.layout.smi_date_break_header
            }
            else -> {
                // Entries of other types fall back to the search row layout, and onBindViewHolder
                // then rejects them with a ClassCastException.
                R.layout.smi_message_search_item
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only because getItemViewType returned the matching layout for this same
        // position.
        when (val item = getItem(position)) {
            is UIConversationEntry.MessageSearch -> (holder as MessageSearchViewHolder)
                .bind(viewModel, item)
            is UIConversationEntry.DateBreakHeader -> (holder as DateBreakViewHolder)
                .bind(item.timestamp, displayTime = false)
            else -> throw ClassCastException("Unknown item type: $item")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.smi_message_search_item -> {
                MessageSearchViewHolder.from(parent)
            }
            R.layout.smi_date_break_header -> {
                DateBreakViewHolder.from(parent)
            }
            else -> {
                // Only the two layout ids returned by getItemViewType can reach this point.
                throw ClassCastException("Unknown viewType: $viewType")
            }
        }
    }
}
