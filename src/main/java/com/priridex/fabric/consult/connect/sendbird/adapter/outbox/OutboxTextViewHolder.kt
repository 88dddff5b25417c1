/*
 * Draws one outgoing text message row in the chat list. The private constructor leaves create as
 * the only way to build a holder, inflating its own layout. bind fills every view, while rebind
 * touches only the message text and status badge. Both read the profile-picture URL from the same
 * Bundle, and taps anywhere on the click layout forward the current adapter position.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter.outbox

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.util.LinkifyCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.databinding.LayoutChatOutTextMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

class OutboxTextViewHolder private constructor(
    val binding: LayoutChatOutTextMessageBinding,
    private val bundle: Bundle,
    private val onAttachmentClick: (pos: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(
        message: PriridexBaseMessage,
        isNewDay: Boolean,
        isMsgStatusSame: Boolean
    ) {
        with(binding) {
            clickLayout.setOnClickListener { onAttachmentClick.invoke(adapterPosition) }
            val time = TimeUtils.formatShortTime(Date(message.createdAt))
            // An empty message hides the text view and keeps its previous text; only non-empty
            // text is assigned.
            textMessageTv.isVisible = message.message.isNotEmpty()

            if(message.message.isNotEmpty()){
                textMessageTv.text = message.message
                // After the new text is set, invalidate redraws the view and forceLayout marks it
                // for a fresh measure on the next layout pass.
                textMessageTv.invalidate()
                textMessageTv.forceLayout()
            }
            LinkifyCompat.addLinks(textMessageTv, Linkify.ALL)
            // The time view is shown on every bind, unlike the date header, which depends on
            // isNewDay.
            timeTv.isVisible = true
            timeTv.text = time

            date.dateView.isVisible = isNewDay
            date.dateView.setText(DateUtils.formatDate(message.createdAt))

            messageStatus.drawMessageStatus(
                message,
                bundle.getString("profile_picture_url")
            )
            // Status shows only when it differs from the neighbour's status and the row is not at
            // adapter position 1. For example, a row at position 1 hides it even if
            // isMsgStatusSame is false.
            messageStatus.isVisible = !isMsgStatusSame && adapterPosition !=1
        }
    }

    /**
     * Meant for partial updates: the text is assigned even when empty, visibility is not
     * recalculated, and links are not added again.
     */
    fun rebind(message: PriridexBaseMessage, isMsgStatusSame: Boolean) {
        with(binding) {
            textMessageTv.text = message.message
            messageStatus.drawMessageStatus(
                message,
                bundle.getString("profile_picture_url")
            )
            messageStatus.isVisible = !isMsgStatusSame && adapterPosition !=1
        }
    }

    companion object {

        fun create(
            parent: ViewGroup,
            bundle: Bundle,
            onAttachmentClick: (pos: Int) -> Unit
        ): OutboxTextViewHolder {
            val binding = LayoutChatOutTextMessageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return OutboxTextViewHolder(binding, bundle, onAttachmentClick)
        }

    }

}
