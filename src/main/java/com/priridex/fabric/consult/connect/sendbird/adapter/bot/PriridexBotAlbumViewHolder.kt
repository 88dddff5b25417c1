/*
 * Binds one bot album message into a RecyclerView row, setting the time, an optional text with
 * links, a date header and the profile picture on each bind call. Instances come only from create.
 * A click on the row's click area passes the holder's current adapter position to the caller's
 * callback, and the caller maps that position back to a message.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter.bot

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.util.LinkifyCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.consult.connect.sendbird.adapter.AlbumAdapter
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.databinding.LayoutChatBotAlbumMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

class PriridexBotAlbumViewHolder private constructor(
    val binding: LayoutChatBotAlbumMessageBinding,
    val onAttachmentClick: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built on first use and then kept for the holder's life, so every bind on a recycled holder
     * puts the same adapter instance on the album list.
     */
    private val albumAdapter by lazy { AlbumAdapter() }

    fun bind(message: PriridexBaseMessage, isNewDay: Boolean) {
        binding.clickLayout.setOnClickListener {
            // The position is read when the click happens, so a row that moved after binding
            // reports where it is now. It is RecyclerView.NO_POSITION (-1) while no position is
            // known.
            onAttachmentClick(adapterPosition)
        }

        // Message Time
        binding.timeTv.text = TimeUtils.formatShortTime(Date(message.createdAt))

        // text
        binding.textMessageTv.apply {
            isVisible = message.message.isNotEmpty()
            if (message.message.isNotEmpty()) {
                requestLayout()
                text = message.message
            }
        }

        // This runs after the text is set, so web, email, phone and map links are found in the
        // text just bound.
        LinkifyCompat.addLinks(binding.textMessageTv, Linkify.ALL)

        binding.albumMessage.adapter = albumAdapter

        // Chat Date
        binding.date.dateView.apply {
            isVisible = isNewDay
            this.setText(DateUtils.formatDate(message.createdAt))
        }

        // DP
        binding.dp.profilePicture.isInvisible = adapterPosition != 0
    }

    companion object {
        fun create(parent: ViewGroup, onAttachmentClick: (position: Int) -> Unit): PriridexBotAlbumViewHolder {
            val binding = LayoutChatBotAlbumMessageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // The layout is inflated with attachToParent false because RecyclerView attaches the
            // row itself.
            return PriridexBotAlbumViewHolder(binding, onAttachmentClick)
        }
    }
}
