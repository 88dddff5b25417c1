/*
 * Inflates and binds the list row for inbound attachments. bind first resets the single-attachment
 * view and wires its long-click handler from the first file asset. It then hands the item, the
 * view model and the selected state to the layout's binding variables.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiInboundAttachmentsBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * ViewHolder for [UIConversationEntry.InboundAttachments]
 *
 * Responsibilities:
 * - Binds the [UIConversationEntry.InboundAttachments] model to [SmiInboundAttachmentsBinding] fields.
 */

internal class InboundAttachmentsViewHolder(
    private val binding: SmiInboundAttachmentsBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: UIConversationEntry.InboundAttachments,
        viewModel: ConversationViewModel
    ) {
        // Zeroes the attachment view's bounds and drops any earlier long-click handler, because a
        // recycled holder still carries the state of the item it showed before.
        binding.smiInboundSingleAttachment.inboundSingleAttachment.layout(0, 0, 0, 0)
        binding.smiInboundSingleAttachment.inboundSingleAttachment.setOnLongClickListener(null)
        // first() throws on an empty list, so every item bound here needs at least one file asset;
        // when that asset's file is null, the view keeps no long-click handler.
        item.fileAssets.first().file?.let { assetFile ->
            binding.smiInboundSingleAttachment.inboundSingleAttachment.setOnLongClickListener(
                AttachmentLongClickListener(viewModel, assetFile)
            )
        }
        binding.apply {
            inboundAttachments = item
            this.viewModel = viewModel
            isTypingIndicator = false
            isSelected = item.isSelected
        }
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): InboundAttachmentsViewHolder {
            val binding = SmiInboundAttachmentsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return InboundAttachmentsViewHolder(binding)
        }
    }
}
