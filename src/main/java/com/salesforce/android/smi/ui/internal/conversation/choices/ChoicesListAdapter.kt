/*
 * Shows the options of one inbound choices message as rows of a RecyclerView. ListAdapter holds
 * the OptionItem list and diffs each new list with the companion callback. Each row's view type is
 * a layout resource id picked from the message's format, and onCreateViewHolder maps that id back
 * to a quick-reply or list-picker holder. Every holder gets the view model and the message, and
 * list-picker rows also get their place in the list.
 */
package com.salesforce.android.smi.ui.internal.conversation.choices

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.QuickReplyItemsViewHolder
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Both constructor values are shared by every row, while the option list itself arrives through
 * ListAdapter.submitList.
 */
internal class ChoicesListAdapter(
    val viewModel: ConversationViewModel,
    val inboundMessage: UIConversationEntry.InboundMessage
) : ListAdapter<OptionItem, RecyclerView.ViewHolder>(Companion) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is QuickReplyItemsViewHolder -> holder.bind(viewModel, inboundMessage, getItem(position))
            is ListPickerItemsViewHolder -> {
                holder.bind(
                    viewModel,
                    inboundMessage,
                    getItem(position),
                    when (position) {
                        // Position 0 is tested first, so three items become Top, Middle and
                        // Bottom, and a single item is Top rather than Bottom.
                        0 -> ListPickerItemsViewHolder.ListPickerItemPosition.Top
                        itemCount - 1 -> ListPickerItemsViewHolder.ListPickerItemPosition.Bottom
                        else -> ListPickerItemsViewHolder.ListPickerItemPosition.Middle
                    }
                )
            }
        }
    }

    // The layout of every item follows the format of the whole inbound message.
    override fun getItemViewType(position: Int): Int {
        // A payload that is not a MessagePayload, or content in any other format, falls back to
        // the quick-reply layout.
        return when ((inboundMessage.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content) {
            is ChoicesFormat.QuickRepliesFormat -> R.layout.smi_inbound_quick_reply_item
            is ChoicesFormat.DisplayableOptionsFormat -> R.layout.smi_inbound_list_picker_item
            else -> R.layout.smi_inbound_quick_reply_item
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is the layout id returned by getItemViewType, and any other id also yields a
        // quick-reply holder.
        return when (viewType) {
            R.layout.smi_inbound_quick_reply_item -> QuickReplyItemsViewHolder.from(parent)
            R.layout.smi_inbound_list_picker_item -> ListPickerItemsViewHolder.from(parent)
            else -> QuickReplyItemsViewHolder.from(parent)
        }
    }

    /**
     * The companion object itself is the diff callback passed to the ListAdapter constructor.
     */
    companion object : DiffUtil.ItemCallback<OptionItem>() {

        override fun areItemsTheSame(
            oldItem: OptionItem,
            newItem: OptionItem
        ) = oldItem.optionId == newItem.optionId

        /**
         * Contents use the same optionId test, so DiffUtil treats two options with one id as
         * unchanged and does not rebind them.
         */
        override fun areContentsTheSame(
            oldItem: OptionItem,
            newItem: OptionItem
        ) = oldItem.optionId == newItem.optionId
    }
}
