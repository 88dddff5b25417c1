/*
 * Shows a bot chat row for a video-call message. `create` inflates the layout. `bind` fills in the
 * time, the optional text with clickable links, the date header, the join button and whether the
 * profile picture shows. The join button is enabled only while the call has a start time, has no
 * end time, and is still inside a window whose length comes from the bundle. Both `bind` and
 * `rebind` log a viewed event first, so every call records another event. `rebind` refreshes only
 * the button and depends on the listener and text that `bind` set earlier.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter.bot

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.util.LinkifyCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.data.message.VideoCallMessage
import com.priridex.feature.chats.sendbird.databinding.LayoutChatBotVideoCallMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

/**
 * Rows are built only through `create`; the bundle is kept so the join window can be read later.
 */
class PriridexBotVideoCallViewHolder private constructor(
    private val binding: LayoutChatBotVideoCallMessageBinding,
    private val bundle: Bundle,
    val onAttachmentClick: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup,
            bundle: Bundle,
            onAttachmentClick: (position: Int) -> Unit,
        ): PriridexBotVideoCallViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val binding = LayoutChatBotVideoCallMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PriridexBotVideoCallViewHolder(binding, bundle, onAttachmentClick)
        }
    }

    // The bundle holds the duration in seconds
    private val videoCallTimeoutInMillis by lazy {
        // Example: a stored 300 becomes 300000 ms. A missing key reads as 0 through
        // `Bundle.getLong`. The value is read once on first use, so later changes to the bundle
        // have no effect on this holder.
        bundle.getLong("video_call_bar_duration") * 1000
    }

    /**
     * Example with a 300000 ms window: a call that started 299 s ago gives true and one that
     * started 301 s ago gives false. A null start or any non-null end gives false straight away.
     * The check uses the device clock at call time, so the result changes as time passes.
     */
    private fun VideoCallMessage.isJoinCtaActive(): Boolean {
        val videoCallStartTimeInMillis = this.validityStartTime ?: return false
        if (this.validityEndTime != null) return false
        val timeElapsed = System.currentTimeMillis() - videoCallStartTimeInMillis
        return timeElapsed <= videoCallTimeoutInMillis
    }

    /**
     * Null start or end times are logged as the string "null". The join state is computed fresh
     * for the log.
     */
    private fun VideoCallMessage.logVideoCallViewed() {
        ConsultPelManager.trackVideoCallMessageViewed(
            mapOf(
                "start time" to this.validityStartTime.toString(),
                "end time" to this.validityEndTime.toString(),
                "join cta active" to this.isJoinCtaActive().toString(),
            ),
        )
    }

    /**
     * The message must be a `VideoCallMessage`; any other subtype makes the cast throw
     * `ClassCastException`.
     */
    fun bind(message: PriridexBaseMessage, isNewDay: Boolean) {
        (message as VideoCallMessage).logVideoCallViewed()
        with(binding) {
            timeTv.text = TimeUtils.formatShortTime(Date(message.createdAt))

            // An empty message hides the text view and leaves its text untouched.
            textMessageTv.isVisible = message.message.isNotEmpty()
            if (message.message.isNotEmpty()) {
                textMessageTv.requestLayout()
                textMessageTv.text = message.message
            }

            // Turns web URLs, phone numbers, email and map addresses in the text view's current
            // text into clickable links.
            LinkifyCompat.addLinks(
                textMessageTv,
                Linkify.WEB_URLS or Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES or Linkify.MAP_ADDRESSES
            )

            date.dateView.isVisible = isNewDay
            // The date text is set even when the header is hidden.
            date.dateView.setText(DateUtils.formatDate(message.createdAt))

            // The enabled state is fixed at this moment and changes only when `bind` or `rebind`
            // runs again.
            startVideoConsultationButton.isEnabled = (message as VideoCallMessage).isJoinCtaActive()
            startVideoConsultationButton.setOnClickListener {
                // The position is read when the click happens, so it reflects any moves since
                // bind.
                onAttachmentClick.invoke(absoluteAdapterPosition)
            }

            // Only the item at position 0 shows the profile picture
            dp.profilePicture.isInvisible = adapterPosition != 0
        }
    }

    /**
     * Updates only the join button, for example after the time window has run out while the row
     * stays on screen.
     */
    fun rebind(message: PriridexBaseMessage) {
        val videoCallMessage = message as VideoCallMessage
        videoCallMessage.logVideoCallViewed()
        with(binding) {
            startVideoConsultationButton.isEnabled = videoCallMessage.isJoinCtaActive()
        }
    }
}
