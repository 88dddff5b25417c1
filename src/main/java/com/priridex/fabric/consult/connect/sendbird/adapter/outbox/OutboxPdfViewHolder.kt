/*
 * Draws one outgoing PDF message row in a RecyclerView chat list. create inflates the layout and
 * wraps it. The adapter then calls bind for a full draw, or rebind to refresh only the caption and
 * delivery status. Both pass the message and the profile-picture URL from the shared Bundle to
 * messageStatus, and taps report the holder's position through the callback.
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
import com.priridex.feature.chats.sendbird.databinding.LayoutChatOutPdfMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

class OutboxPdfViewHolder(
    val binding: LayoutChatOutPdfMessageBinding,
    private val bundle: Bundle,
    private val onAttachmentClick: (pos: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(
        message: PriridexBaseMessage,
        isNewDay: Boolean,
        isMsgStatusSame: Boolean,
    ) {
        with(binding) {

            // The position is read when the tap happens, not at bind time, so the callback gets
            // the row's current place even after items shift.
            clickLayout.setOnClickListener { onAttachmentClick.invoke(adapterPosition) }

            val time = TimeUtils.formatShortTime(Date(message.createdAt))
            timeTv.text = time

            pdfTitleTv.isVisible = message.message.isNotEmpty()
            // When the caption is empty the title view is hidden and its text is not reassigned,
            // but linkify below still runs on it.
            if(message.message.isNotEmpty()) {
                pdfTitleTv.requestLayout()
                pdfTitleTv.text = message.message
            }
            LinkifyCompat.addLinks(pdfTitleTv, Linkify.ALL)

            date.dateView.isVisible = isNewDay
            date.dateView.setText(DateUtils.formatDate(message.createdAt))

            messageStatus.drawMessageStatus(
                message,
                bundle.getString("profile_picture_url")
            )
            // Example: with isMsgStatusSame false, a row at position 3 shows its status, but a row
            // at position 1 keeps it hidden whatever the flag.
            messageStatus.isVisible = !isMsgStatusSame && adapterPosition !=1
        }
    }

    /**
     * Updates only the caption and status. The listener, time, date header and caption visibility
     * keep what the last bind set, and the caption is assigned even when empty, without linkify.
     */
    fun rebind(
        message: PriridexBaseMessage,
        isMsgStatusSame: Boolean,
    ){
        with(binding){
            pdfTitleTv.text = message.message
            messageStatus.drawMessageStatus(
                message,
                bundle.getString("profile_picture_url")
            )
            messageStatus.isVisible = !isMsgStatusSame && adapterPosition !=1

        }
    }

    fun unbind() {
    }

    companion object {

        fun create(
            parent: ViewGroup,
            bundle: Bundle,
            onAttachmentClick: (pos: Int) -> Unit
        ): OutboxPdfViewHolder {
            val binding = LayoutChatOutPdfMessageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return OutboxPdfViewHolder(binding, bundle, onAttachmentClick)
        }

    }
}
