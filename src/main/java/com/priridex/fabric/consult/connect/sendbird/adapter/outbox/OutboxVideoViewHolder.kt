/*
 * Draws one outgoing video message row with an optional caption. create inflates the layout and
 * calls the private constructor. bind sets the click listener, time, caption, date header and
 * status. rebind later swaps only the caption and status. The click callback is a public property,
 * so adapter code holding the holder can also call it directly.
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
import com.priridex.feature.chats.sendbird.databinding.LayoutChatOutVideoMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

class OutboxVideoViewHolder private constructor(
    val binding: LayoutChatOutVideoMessageBinding,
    private val bundle: Bundle,
    val onAttachmentClick: (pos: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        message: PriridexBaseMessage,
        isNewDay: Boolean,
        isMsgStatusSame: Boolean,
    ) {
        with(binding) {

            // The adapter position is taken at click time, so the callback sees where the row sits
            // now rather than where it was bound.
            clickLayout.setOnClickListener { onAttachmentClick.invoke(adapterPosition) }
            val time = TimeUtils.formatShortTime(Date(message.createdAt))
            timeTv.text = time

            textMessageTv.isVisible = message.message.isNotEmpty()
            // requestLayout runs before the text is set, and setting new text on a TextView can
            // trigger its own layout as well.
            if(message.message.isNotEmpty()) {
                textMessageTv.requestLayout()
                textMessageTv.text = message.message
            }
            LinkifyCompat.addLinks(textMessageTv, Linkify.ALL)

            date.dateView.isVisible = isNewDay
            // The date text is assigned even when the header is hidden by isNewDay being false.
            date.dateView.setText(DateUtils.formatDate(message.createdAt))

            messageStatus.drawMessageStatus(
                message,
                bundle.getString("profile_picture_url")
            )
            // Same rule as the other outgoing rows: the status is hidden at adapter position 1 or
            // when isMsgStatusSame is true, so position 4 with false shows it.
            messageStatus.isVisible = !isMsgStatusSame && adapterPosition !=1
        }
    }

    /**
     * Leaves the time, date header, listener and caption visibility as bind set them, so an empty
     * caption here empties the text without hiding the view.
     */
    fun rebind(
        message: PriridexBaseMessage,
        isMsgStatusSame: Boolean,
    ){
        with(binding){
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
        ): OutboxVideoViewHolder {
            val binding = LayoutChatOutVideoMessageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return OutboxVideoViewHolder(binding, bundle, onAttachmentClick)
        }

    }
}
