/*
 * Inflates and binds the row for an inbound text message. bind clears the body's long-click
 * handler and sets a new one only when text can be extracted. It then gives the message and its
 * selected state to the binding.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.databinding.SmiInboundMessageBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * ViewHolder for [UIConversationEntry.InboundMessage]
 *
 * Responsibilities:
 * - Binds the [UIConversationEntry.InboundMessage] model to [SmiInboundMessageBinding] fields.
 */
internal class InboundMessageViewHolder(private val binding: SmiInboundMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UIConversationEntry.InboundMessage, viewModel: ConversationViewModel) {
        // Cleared first because a recycled holder would otherwise keep the previous message's
        // handler. Each safe cast below yields null on a mismatch, so a TextLongClickListener is
        // attached only when the payload is a MessagePayload whose content is a TextFormat with
        // non-null text. For example, a MessagePayload with another content format leaves the body
        // with no long-click handler.
        binding.textInboundMessageContainer.textInboundMessageBody.setOnLongClickListener(null)
        ((item.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content as? StaticContentFormat.TextFormat)
            ?.text?.let {
                binding.textInboundMessageContainer.textInboundMessageBody.setOnLongClickListener(
                    TextLongClickListener(viewModel, it)
                )
            }
        binding.apply {
            inboundMessage = item
            isSelected = item.isSelected
        }
        binding.executePendingBindings()
    }

    val itemView: View
        get() = super.itemView

    companion object {
        fun from(parent: ViewGroup): InboundMessageViewHolder {
            val binding =
                SmiInboundMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return InboundMessageViewHolder(binding)
        }
    }
}
