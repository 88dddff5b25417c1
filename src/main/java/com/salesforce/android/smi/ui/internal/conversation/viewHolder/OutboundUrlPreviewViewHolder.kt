package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiOutboundUrlPreviewBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Class[OutboundUrlPreviewViewHolder] shows the [UIConversationEntry.OutboundUrlPreview] items
 * in the conversation recyclerview.
 *
 * @property binding Data binding to the smi_outbound_url_preview layout.
 */
internal class OutboundUrlPreviewViewHolder private constructor(
    val binding: SmiOutboundUrlPreviewBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bind data to [OutboundUrlPreviewViewHolder]
     *
     * @param item OutboundUrlPreview that will show and fill it's content into the layout.
     * @param viewModel data that can provide extra information and actions for long click listener.
     */
    fun bind(
        item: UIConversationEntry.OutboundUrlPreview,
        viewModel: ConversationViewModel
    ) {
        // Reassigned on every bind because holders are recycled, so a long press on the rich link
        // acts on this item and not on a previous one.
        binding.outboundRichLinkContainer.smiRichLink.setOnLongClickListener(
            OutboundUrlPreviewLongClickListener(
                item,
                viewModel
            )
        )
        binding.outboundUrlPreview = item
        binding.viewModel = viewModel
        // Forces the binding to apply now, so the preview is measured with this item's content
        // rather than a stale one.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): OutboundUrlPreviewViewHolder {
            // RecyclerView attaches the root itself, so attachToParent stays false.
            val binding = SmiOutboundUrlPreviewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return OutboundUrlPreviewViewHolder(binding)
        }
    }
}
