/*
 * Binds a plain chat-bot text message to a RecyclerView row: linkified text, send time, a day
 * header when isNewDay is true, and a profile picture on the first row only. The constructor is
 * private, so create inflates the layout and returns the holder. bind then runs each time the row
 * is shown.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter.bot

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.RecyclerView
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.databinding.LayoutChatBotTextMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

class PriridexBotTextViewHolder private constructor(val binding: LayoutChatBotTextMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
        ): PriridexBotTextViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                LayoutChatBotTextMessageBinding.inflate(layoutInflater, parent, false)
            return PriridexBotTextViewHolder(binding)
        }
    }

    fun bind(message: PriridexBaseMessage, isNewDay: Boolean) {
        val date = Date(message.createdAt)
        val timeString = TimeUtils.formatShortTime(date)

        binding.textMessageTv.visibility =
            if (message.message.isNotEmpty()) View.VISIBLE else View.GONE
        if (message.message.isNotEmpty()) {
            // The text is set first. invalidate then asks for a redraw, and forceLayout marks the
            // view to be measured again on the next layout pass, so a reused row sized for an
            // earlier message is remeasured.
            binding.textMessageTv.apply {
                text = message.message
                invalidate()
                forceLayout()
            }
        }
        LinkifyCompat.addLinks(binding.textMessageTv, Linkify.ALL)

        binding.timeTv.visibility = View.VISIBLE
        binding.timeTv.text = timeString

        // Visibility is set in both directions because the row may be recycled from a message that
        // started a new day.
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
