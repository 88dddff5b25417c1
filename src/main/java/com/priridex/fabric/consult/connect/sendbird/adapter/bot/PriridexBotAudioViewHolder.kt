/*
 * Binds one bot audio message into a RecyclerView row, setting the message time, an optional text
 * with links, a date header when isNewDay is true, and the profile picture. create inflates the
 * layout and wires the callback. A click on the row's click area passes the holder's adapter
 * position, read at click time, to onAttachmentClick.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter.bot

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.util.LinkifyCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.databinding.LayoutChatBotAudioMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

class PriridexBotAudioViewHolder(
    val binding: LayoutChatBotAudioMessageBinding,
    val onAttachmentClick: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: PriridexBaseMessage, isNewDay: Boolean) {

        binding.clickLayout.setOnClickListener {
            // adapterPosition is read inside the listener, so it reflects the row's place at click
            // time, or NO_POSITION (-1) when none is known.
            onAttachmentClick(adapterPosition)
        }

        // Message Time
        binding.timeTv.text = TimeUtils.formatShortTime(Date(message.createdAt))

        // text
        binding.textMessageTv.apply {
            // An empty message hides the text view and skips setting the text.
            isVisible = message.message.isNotEmpty()
            if (message.message.isNotEmpty()) {
                requestLayout()
                text = message.message
            }
        }

        // Links are added after the text is set, so they match the text just bound.
        LinkifyCompat.addLinks(binding.textMessageTv, Linkify.ALL)

        // Chat Date
        binding.date.dateView.apply {
            isVisible = isNewDay
            this.setText(DateUtils.formatDate(message.createdAt))
        }

        // DP
        binding.dp.profilePicture.isInvisible = adapterPosition != 0
    }

    companion object {
        fun create(parent: ViewGroup, onAttachmentClick: (position: Int) -> Unit): PriridexBotAudioViewHolder {
            val binding = LayoutChatBotAudioMessageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PriridexBotAudioViewHolder(binding, onAttachmentClick)
        }
    }
}
