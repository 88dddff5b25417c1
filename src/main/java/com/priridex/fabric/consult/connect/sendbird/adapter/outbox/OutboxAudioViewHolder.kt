/*
 * Binds an outgoing audio message into a chat row from LayoutChatOutAudioMessageBinding, following
 * the same flow as the album row. The constructor is public, so the create factory is one way to
 * build a holder but not the only one. create inflates the layout without attaching it to the
 * parent. bind sets the click callback, time, linkified text, day header and status. rebind
 * updates only the text and status, reading the avatar URL from the Bundle key
 * "profile_picture_url" each time.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter.outbox

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.RecyclerView
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.databinding.LayoutChatOutAudioMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

class OutboxAudioViewHolder(
    val binding: LayoutChatOutAudioMessageBinding,
    val bundle: Bundle,
    val onAttachmentClick: (Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        message: PriridexBaseMessage,
        isNewDay: Boolean,
        isMsgStatusSame: Boolean
    ) {
        binding.clickLayout.setOnClickListener {
            // Position is read at tap time and may be RecyclerView.NO_POSITION after the row is
            // removed.
            onAttachmentClick(adapterPosition)
        }
        val dateTime = Date(message.createdAt)
        val shortTime = TimeUtils.formatShortTime(dateTime)
        binding.timeTv.text = shortTime

        // With an empty message the text view is cleared, and unlike the album row it is
        // never hidden.
        if (message.message.isNotEmpty()) {
            binding.textMessageTv.apply {
                requestLayout()
                text = message.message
            }
        } else {
            binding.textMessageTv.text = ""
        }
        LinkifyCompat.addLinks(binding.textMessageTv, Linkify.ALL)

        // Reset on each bind because a recycled row may still show the previous message's header.
        binding.date.dateView.visibility = if (isNewDay) View.VISIBLE else View.GONE

        // The header text is set even when the header is hidden.
        binding.date.dateView.setText(DateUtils.formatDate(message.createdAt))

        binding.messageStatus.apply {
            val url = bundle.getString("profile_picture_url")
            drawMessageStatus(message, url)
        }

        // Example: isMsgStatusSame false at position 3 shows the status; true anywhere, or false
        // at position 1, hides it.
        val showMessageStatus = !isMsgStatusSame && adapterPosition != 1
        binding.messageStatus.visibility = if (showMessageStatus) View.VISIBLE else View.GONE
    }

    fun rebind(message: PriridexBaseMessage, isMsgStatusSame: Boolean) {
        // Assigned directly, so an empty message clears the view here as well; links are not added
        // again on this path.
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
        ): OutboxAudioViewHolder {
            // attachToParent is false because RecyclerView attaches the row itself.
            val binding = LayoutChatOutAudioMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OutboxAudioViewHolder(binding, bundle, onAttachmentClick)
        }
    }
}
