/*
 * Inflates and binds a row for an inbound attachments entry using the unknown-attachment layout.
 * bind takes no view model, so this row wires no click handlers; it only sets the item and the
 * typing-indicator flag, then flushes the binding.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiInboundUnknownAttachmentBinding
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * ViewHolder for an unknown [UIConversationEntry.InboundAttachments]
 *
 * Responsibilities:
 * - Binds the [UIConversationEntry.InboundAttachments] model to [SmiInboundUnknownAttachmentBinding] fields.
 */
internal class InboundUnknownAttachmentViewHolder(private val binding: SmiInboundUnknownAttachmentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: UIConversationEntry.InboundAttachments) {
        binding.apply {
            inboundAttachment = item
            // Fixed to false for every item bound here, so this row is never marked as a typing
            // indicator.
            isTypingIndicator = false
        }
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): InboundUnknownAttachmentViewHolder {
            val binding =
                SmiInboundUnknownAttachmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return InboundUnknownAttachmentViewHolder(binding)
        }
    }
}
