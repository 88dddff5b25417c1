/*
 * Shows an outbound message in the conversation list: from() inflates and wraps the layout, and
 * bind() finds copyable text in the entry's payload, sets or clears the body's long-click
 * listener, then pushes the view model, entry and selection flag into the binding.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.databinding.SmiOutboundMessageBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Class[OutboundMessageViewHolder] shows the [UIConversationEntry.OutboundMessage] items
 * in the conversation recyclerview.
 *
 * @property binding Data binding to the smi_outbound_message layout.
 * @property itemView The viewHoder root view access.
 */
internal class OutboundMessageViewHolder private constructor(
    val binding: SmiOutboundMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bind data to [OutboundMessageViewHolder]
     * @param item OutboundMessage that will show and fill it's content into the layout.
     */
    fun bind(viewModel: ConversationViewModel, item: UIConversationEntry.OutboundMessage) {
        // Only a message payload can yield text. A selection response gives the first selected
        // option's title, and a text format gives its text. Anything else, including null content,
        // gives null.
        val message: String? = when (val payload = item.payload) {
            is EntryPayload.MessagePayload -> {
                // A null abstractMessage makes format null, which falls to the else branch. For a
                // selection response, selectedOptions must not be empty, since first() throws
                // NoSuchElementException.
                when (val format = payload.abstractMessage?.content) {
                    is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                        // assuming there is only provided one selected option
                        format.selectedOptions.first().title
                    }
                    is StaticContentFormat.TextFormat -> {
                        format.text
                    }
                    else -> null
                }
            }
            else -> null
        }
        if (message != null) {
            binding.textOutboundMessageBody.setOnLongClickListener(
                TextLongClickListener(
                    viewModel,
                    message
                )
            )
        } else {
            // Clearing is needed because the holder is reused: without it, a row with no text
            // would still copy the message of the row bound before it.
            binding.textOutboundMessageBody.setOnLongClickListener(null)
        }
        binding.viewModel = viewModel
        binding.outboundMessage = item
        binding.isSelected = item.isSelected
        binding.executePendingBindings()
    }

    fun getItemView(): View {
        return itemView
    }

    companion object {
        fun from(parent: ViewGroup): OutboundMessageViewHolder {
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            val binding = SmiOutboundMessageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return OutboundMessageViewHolder(binding)
        }
    }
}
