package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiInboundUrlPreviewBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

/**
 * Class[InboundUrlPreviewViewHolder] shows the [UIConversationEntry.InboundUrlPreview] items in the
 * conversation recyclerview.
 *
 * @property binding Data binding to the smi_inbound_url_preview layout.
 */
internal class InboundUrlPreviewViewHolder private constructor(
    val binding: SmiInboundUrlPreviewBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bind data to [InboundUrlPreviewViewHolder]
     *
     * @param item The URL preview that will show label and click listener.
     * @param viewModel data that can provide extra information and also actions for click listener.
     *
     * @see SecondaryButtonListener
     */
    fun bind(
        item: UIConversationEntry.InboundUrlPreview,
        viewModel: ConversationViewModel
    ) {
        // Set on every bind because the holder is recycled. This replaces the previous entry's
        // listener, so a long press on the rich link always acts on this item.
        binding.richLinkContainer.smiRichLink.setOnLongClickListener(
            SecondaryButtonListener(
                item,
                viewModel
            )
        )
        binding.inboundUrlPreview = item
        binding.viewModel = viewModel
        // Applies the new variables now rather than on the next frame. A recycled view is then
        // measured with this item's content, not the previous one's.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): InboundUrlPreviewViewHolder {
            // attachToParent is false because RecyclerView adds the view itself. The parent only
            // supplies layout params.
            val binding = SmiInboundUrlPreviewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return InboundUrlPreviewViewHolder(binding)
        }
    }
}
