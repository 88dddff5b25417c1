package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiOutboundImageAttachmentBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

import java.io.File

/**
 * Class[OutboundImageAttachmentViewHolder] shows the [UIConversationEntry.OutboundAttachment]
 * items in the conversation recyclerview.
 *
 * @property binding Data binding to the smi_outbound_image_attachment layout.
 */
internal class OutboundImageAttachmentViewHolder private constructor(
    val binding: SmiOutboundImageAttachmentBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bind data to [OutboundImageAttachmentViewHolder]
     *
     * @param item Attachments that will show and fill it's content into the layout.
     * @param viewModel data that can provide extra information and actions for long click listener.
     */
    fun bind(item: UIConversationEntry.OutboundAttachment, viewModel: ConversationViewModel) {
        // Reset the view's bounds before rebinding
        binding.outboundImageAttachmentView.layout(0, 0, 0, 0)
        // fileAssets must not be empty, because first() throws NoSuchElementException. Only the
        // first asset's file is used, and with a null file the long-click listener is cleared.
        val imageFile: File? = item.fileAssets.first().file
        binding.outboundImageAttachmentView.setOnLongClickListener(imageFile?.let { FileLongClickListener(viewModel, it) })
        binding.outboundImageAttachment = item
        binding.viewModel = viewModel
        // Applies the bindings now so the cleared bounds are recomputed from this item's image,
        // not the last one shown.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): OutboundImageAttachmentViewHolder {
            // Inflated unattached because RecyclerView attaches item views itself.
            val binding = SmiOutboundImageAttachmentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return OutboundImageAttachmentViewHolder(binding)
        }
    }
}
