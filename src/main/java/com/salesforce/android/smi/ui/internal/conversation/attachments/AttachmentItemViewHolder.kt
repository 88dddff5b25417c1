/*
 * Binds one attachment row: bind pushes the asset, entry, view model and position into the
 * generated layout binding and wires a long-click copy action, while from inflates a fresh row for
 * the adapter.
 */
package com.salesforce.android.smi.ui.internal.conversation.attachments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.databinding.SmiAttachmentItemBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class AttachmentItemViewHolder private constructor(
    private val binding: SmiAttachmentItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(attachmentItem: FileAsset, attachmentEntry: UIConversationEntry, viewModel: ConversationViewModel, position: Int) {
        // Rows are recycled, so the old listener is cleared first; otherwise an asset without a
        // file would keep the previous asset's copy action.
        binding.multiAttachmentItem.setOnLongClickListener(null)
        attachmentItem.file?.run {
            binding.multiAttachmentItem.setOnLongClickListener(ImageCopyLongClickListener(viewModel, this))
        }
        binding.attachmentItem = attachmentItem
        binding.attachmentEntry = attachmentEntry
        binding.viewModel = viewModel
        binding.position = position

        // Applies the new variables now rather than on the next frame, so a recycled row never
        // shows the previous asset.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): AttachmentItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = SmiAttachmentItemBinding.inflate(layoutInflater, parent, false)
            return AttachmentItemViewHolder(binding)
        }
    }
}
