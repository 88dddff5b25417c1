/*
 * DiffUtil callback for chat messages that matches items by messageId, compares them by full
 * equality and flags a payload for known field changes.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter

import androidx.recyclerview.widget.DiffUtil

import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage

internal object MessageItemDiffCallback : DiffUtil.ItemCallback<PriridexBaseMessage>() {
    override fun areItemsTheSame(oldItem: PriridexBaseMessage, newItem: PriridexBaseMessage): Boolean {
        return oldItem.messageId == newItem.messageId
    }

    override fun areContentsTheSame(oldItem: PriridexBaseMessage, newItem: PriridexBaseMessage): Boolean {
        return oldItem == newItem
    }

    /**
     * The payload is true if updatedAt, sortedMetaArray or sendingStatus differ. Any other
     * difference gives null, which RecyclerView treats as a full item change.
     */
    override fun getChangePayload(oldItem: PriridexBaseMessage, newItem: PriridexBaseMessage): Boolean? {
        return if (oldItem.updatedAt != newItem.updatedAt ||
            oldItem.sortedMetaArray != newItem.sortedMetaArray ||
            oldItem.sendingStatus != newItem.sendingStatus
        ) {
            true
        } else {
            null
        }
    }
}
