/*
 * Shows a bot chat row for a video message that has no extra state. `create` inflates the layout.
 * `bind` wires the whole row to report its adapter position on click, then fills in the time, the
 * optional text with clickable links, and the date header. It also shows the profile picture only
 * for the first item. There is no rebind, so any change to the row needs a full `bind`.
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
import com.priridex.feature.chats.sendbird.databinding.LayoutChatBotVideoMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

/**
 * Rows are built only through `create`.
 */
class PriridexBotVideoViewHolder private constructor(
    private val binding: LayoutChatBotVideoMessageBinding,
    val onAttachmentClick: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            onAttachmentClick: (position: Int) -> Unit,
        ): PriridexBotVideoViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val binding = LayoutChatBotVideoMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return PriridexBotVideoViewHolder(binding, onAttachmentClick)
        }
    }

    fun bind(message: PriridexBaseMessage, isNewDay: Boolean) {
        with(binding) {
            clickLayout.setOnClickListener {
                // The position is read when the click happens, so it reflects any moves since
                // bind.
                onAttachmentClick.invoke(absoluteAdapterPosition)
            }

            timeTv.text = TimeUtils.formatShortTime(Date(message.createdAt))

            // An empty message hides the text view and leaves its text untouched.
            textMessageTv.isVisible = message.message.isNotEmpty()
            if (message.message.isNotEmpty()) {
                textMessageTv.requestLayout()
                textMessageTv.text = message.message
            }

            // Turns web URLs, phone numbers, email and map addresses in the current text into
            // clickable links.
            LinkifyCompat.addLinks(
                textMessageTv,
                Linkify.WEB_URLS or Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES or Linkify.MAP_ADDRESSES,
            )

            date.dateView.isVisible = isNewDay
            // The date text is set even when the header is hidden.
            date.dateView.setText(DateUtils.formatDate(message.createdAt))

            // Only the item at position 0 shows the profile picture
            dp.profilePicture.isInvisible = adapterPosition != 0
        }
    }
}
