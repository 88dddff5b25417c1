/*
 * Binds an outgoing album message into one chat row built from LayoutChatOutAlbumMessageBinding.
 * The create factory inflates the layout without attaching it to the parent. It passes the
 * binding, the shared Bundle and the click callback to the private constructor, so callers outside
 * the class must go through create. bind fills a freshly assigned row: time, optional linkified
 * text, the album list adapter, the day header and the status view. rebind refreshes only the text
 * and status. Both read the avatar URL from the Bundle under "profile_picture_url" on every call.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter.outbox

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.consult.connect.sendbird.adapter.AlbumAdapter
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.databinding.LayoutChatOutAlbumMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

class OutboxAlbumViewHolder private constructor(
    val binding: LayoutChatOutAlbumMessageBinding,
    val bundle: Bundle,
    val onAttachmentClick: (Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Created on first use and kept for the holder's life, so repeated binds of this row attach
     * the same adapter instance.
     */
    private val albumAdapter by lazy { AlbumAdapter() }

    fun bind(
        message: PriridexBaseMessage,
        isNewDay: Boolean,
        isMsgStatusSame: Boolean
    ) {
        // The position is read when the tap happens, not when the row is bound, so it follows
        // items that have shifted; for a removed row it can be RecyclerView.NO_POSITION (-1).
        binding.clickLayout.setOnClickListener {
            onAttachmentClick(adapterPosition)
        }
        // createdAt is treated as epoch milliseconds, the unit java.util.Date expects.
        val dateTime = Date(message.createdAt)
        val shortTime = TimeUtils.formatShortTime(dateTime)
        binding.timeTv.text = shortTime

        // Visibility is reset on every bind because a recycled row may carry the previous
        // message's state; text is replaced only when non-empty, so a hidden view can keep old
        // text.
        binding.textMessageTv.visibility = if (message.message.isNotEmpty()) View.VISIBLE else View.GONE
        if (message.message.isNotEmpty()) {
            binding.textMessageTv.apply {
                requestLayout()
                text = message.message
            }
        }
        LinkifyCompat.addLinks(binding.textMessageTv, Linkify.ALL)

        binding.albumMessage.adapter = albumAdapter

        val dateView = binding.date.dateView
        dateView.visibility = if (isNewDay) {
            View.VISIBLE
        } else {
            View.GONE
        }
        dateView.setText(DateUtils.formatDate(message.createdAt))

        binding.messageStatus.apply {
            val url = bundle.getString("profile_picture_url")
            drawMessageStatus(message, url)
        }

        // Status shows only when the caller reports isMsgStatusSame as false and the row is not at
        // adapter position 1; e.g. false at position 4 shows it, false at position 1 hides it.
        val showMessageStatus = !isMsgStatusSame && adapterPosition != 1
        binding.messageStatus.visibility = if (showMessageStatus) View.VISIBLE else View.GONE
    }

    /**
     * Lighter refresh for a row already on screen: sets the text without touching its visibility
     * or the date header, then applies the same status rule as bind.
     */
    fun rebind(message: PriridexBaseMessage, isMsgStatusSame: Boolean) {
        binding.textMessageTv.text = message.message
        binding.messageStatus.apply {
            val url = bundle.getString("profile_picture_url")
            drawMessageStatus(message, url)
        }
        val showMsgStatus = !isMsgStatusSame && (adapterPosition != 1)
        binding.messageStatus.visibility = if (showMsgStatus) View.VISIBLE else View.GONE
    }

    companion object {
        fun create(
            parent: ViewGroup,
            bundle: Bundle,
            onAttachmentClick: (Int) -> Unit
        ): OutboxAlbumViewHolder {
            val binding = LayoutChatOutAlbumMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OutboxAlbumViewHolder(binding, bundle, onAttachmentClick)
        }
    }
}
