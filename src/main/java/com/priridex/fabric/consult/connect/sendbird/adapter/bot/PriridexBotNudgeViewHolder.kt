/*
 * Binds a chat-bot nudge message to a RecyclerView row: its linkified text, send time, a date
 * header on the first message of a day, and a profile picture on the first row only. The
 * constructor is private, so create inflates the layout and wraps it in a holder. The adapter then
 * calls bind each time the row is reused.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter.bot

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.RecyclerView
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.databinding.LayoutChatBotNudgeMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

class PriridexBotNudgeViewHolder private constructor(val binding: LayoutChatBotNudgeMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
        ): PriridexBotNudgeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                LayoutChatBotNudgeMessageBinding.inflate(layoutInflater, parent, false)
            return PriridexBotNudgeViewHolder(binding)
        }
    }

    fun bind(message: PriridexBaseMessage, isNewDay: Boolean) {
        val date = Date(message.createdAt)
        val timeString = TimeUtils.formatShortTime(date)

        binding.textMessageTv.visibility =
            if (message.message.isNotEmpty()) View.VISIBLE else View.GONE
        if (message.message.isNotEmpty()) {
            binding.textMessageTv.requestLayout()
            binding.textMessageTv.text = message.message
        }
        // Linkify.ALL turns web addresses, email addresses and phone numbers in the text into
        // clickable spans.
        LinkifyCompat.addLinks(binding.textMessageTv, Linkify.ALL)

        // The time is made visible and filled on each bind, so it shows for every nudge.
        binding.timeTv.visibility = View.VISIBLE
        binding.timeTv.text = timeString

        // Both visibility branches are set each time, since reused rows would otherwise keep the
        // last message's header.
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
