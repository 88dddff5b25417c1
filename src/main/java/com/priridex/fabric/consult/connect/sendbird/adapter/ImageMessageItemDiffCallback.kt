/*
 * DiffUtil callback for image messages that ties identity to requestId and equality to the whole
 * object.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter

import androidx.recyclerview.widget.DiffUtil

import com.priridex.feature.chats.sendbird.data.message.ImageMessage

internal object ImageMessageItemDiffCallback : DiffUtil.ItemCallback<ImageMessage>() {
    override fun areItemsTheSame(oldItem: ImageMessage, newItem: ImageMessage): Boolean {
        // requestId keeps an item's identity stable while its other fields change.
        return oldItem.requestId == newItem.requestId
    }

    override fun areContentsTheSame(oldItem: ImageMessage, newItem: ImageMessage): Boolean {
        return oldItem == newItem
    }

    /**
     * This is consulted only for the same item with changed contents. It gives true when updatedAt
     * differs, and null (a plain full change) otherwise.
     */
    override fun getChangePayload(oldItem: ImageMessage, newItem: ImageMessage): Boolean? {
        return if (oldItem.updatedAt != newItem.updatedAt) {
            true
        } else {
            null
        }
    }

}
