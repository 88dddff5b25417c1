/*
 * Feeds a horizontal strip of attachment thumbnails. AttachmentsBindingAdapter builds the adapter
 * and submits a list, whose size sets the row count, and each row is bound through
 * AttachmentItemViewHolder with the entry, view model and position.
 */
package com.salesforce.android.smi.ui.internal.conversation.attachments

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry

internal class AttachmentItemListAdapter(
    private val attachmentItems: List<FileAsset>,
    val attachmentEntry: UIConversationEntry,
    val viewModel: ConversationViewModel
) : ListAdapter<FileAsset, RecyclerView.ViewHolder>(Companion) {

    /**
     * Reads from the constructor list, not the submitted one, so the submitted list must be a
     * prefix of attachmentItems. With five files and three submitted, positions 0 to 2 map to the
     * first three files.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AttachmentItemViewHolder).bind(attachmentItems[position], attachmentEntry, viewModel, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AttachmentItemViewHolder.from(parent)
    }

    /**
     * Two assets count as the same item only when they are the same object, and their contents
     * count as unchanged when their names match.
     */
    companion object : DiffUtil.ItemCallback<FileAsset>() {
        override fun areItemsTheSame(
            oldItem: FileAsset,
            newItem: FileAsset
        ): Boolean = oldItem === newItem

        override fun areContentsTheSame(
            oldItem: FileAsset,
            newItem: FileAsset
        ): Boolean = oldItem.name == newItem.name
    }
}
