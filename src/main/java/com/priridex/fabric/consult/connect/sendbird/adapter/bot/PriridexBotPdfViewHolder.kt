/*
 * Binds a chat-bot PDF message to a RecyclerView row, using the message text as the document title
 * alongside send time, a day header and a profile picture. Taps on the row go to the callback
 * given to create, along with the row's adapter position, so the adapter decides what to open.
 * create inflates the layout against the parent, and bind runs on every reuse.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter.bot

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.RecyclerView
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.databinding.LayoutChatBotPdfMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

class PriridexBotPdfViewHolder(
    val binding: LayoutChatBotPdfMessageBinding,
    val onAttachmentClick: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, onAttachmentClick: (position: Int) -> Unit): PriridexBotPdfViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                LayoutChatBotPdfMessageBinding.inflate(layoutInflater, parent, false)
            return PriridexBotPdfViewHolder(binding, onAttachmentClick)
        }
    }

    fun bind(message: PriridexBaseMessage, isNewDay: Boolean) {
        binding.clickLayout.setOnClickListener {
            // The position is read at tap time, so a row moved after binding reports its new
            // index. It reports RecyclerView.NO_POSITION (-1) when the holder is detached.
            onAttachmentClick(adapterPosition)
        }
        val date = Date(message.createdAt)
        val timeString = TimeUtils.formatShortTime(date)
        binding.timeTv.text = timeString

        binding.pdfTitleTv.visibility =
            if (message.message.isNotEmpty()) View.VISIBLE else View.GONE
        if (message.message.isNotEmpty()) {
            binding.pdfTitleTv.requestLayout()
            binding.pdfTitleTv.text = message.message
        }
        LinkifyCompat.addLinks(binding.pdfTitleTv, Linkify.ALL)

        // Both branches are set on every bind so a recycled row cannot keep an earlier day header.
        binding.date.dateView.visibility =
            if (isNewDay) View.VISIBLE else View.GONE
        binding.date.dateView.setText(DateUtils.formatDate(message.createdAt))

        // Profile Image
        binding.dp.profilePicture.visibility = if (adapterPosition == 0) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }
}
