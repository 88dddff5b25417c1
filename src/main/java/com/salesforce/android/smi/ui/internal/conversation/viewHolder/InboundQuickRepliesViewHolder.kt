/*
 * Inflates and binds the row for an inbound quick-replies message: a text bubble above a nested
 * RecyclerView of reply choices. bind attaches a long-click handler to the bubble body when the
 * message text can be extracted. It then sets the view model, the message and the selected state,
 * and hands the shared view pool to the nested list.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.ui.databinding.SmiInboundQuickRepliesBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * ViewHolder for [UIConversationEntry.InboundMessage] with [ChoicesFormat.QuickRepliesFormat]
 *
 * Responsibilities:
 * - Binds the [UIConversationEntry.InboundMessage] model to [SmiInboundQuickRepliesBinding] fields.
 * - Sets the RecycledViewPool to the inner RecyclerView.
 */
internal class InboundQuickRepliesViewHolder(private val binding: SmiInboundQuickRepliesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewModel: ConversationViewModel,
        item: UIConversationEntry.InboundMessage,
        viewPool: RecyclerView.RecycledViewPool
    ) {
        ((item.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content as? ChoicesFormat.QuickRepliesFormat)?.text?.let {
            // Set only when the payload is a MessagePayload whose content is a QuickRepliesFormat
            // with non-null text; with any other payload, the body's long-click handler stays as
            // the holder last had it.
            binding.smiQuickRepliesText.textInboundMessageContainer.textInboundMessageBody.setOnLongClickListener(
                QuickReplyLongClickListener(viewModel, it)
            )
        }
        binding.apply {
            this.viewModel = viewModel
            inboundMessage = item
            isSelected = item.isSelected
            // Using the caller's pool lets the nested list's item views be reused across
            // quick-reply rows rather than inflated for each row.
            smiQuickRepliesList.smiInboundList.setRecycledViewPool(viewPool)
        }
        binding.executePendingBindings()
    }

    val itemView: View
        get() = super.itemView

    companion object {
        fun from(parent: ViewGroup): InboundQuickRepliesViewHolder {
            val binding =
                SmiInboundQuickRepliesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return InboundQuickRepliesViewHolder(binding)
        }
    }
}
