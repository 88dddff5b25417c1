/*
 * Shows an incoming chat row for an audio message. `create` inflates the layout. `bind` wires the
 * row click and fills in the time, the text with links and the date header. It loads the profile
 * picture from a URL in the bundle and shows that picture only for the first item. The text view
 * always stays visible, and an empty message clears its text. `rebind` recomputes only the
 * picture's visibility from the current position.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter.inbox

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.util.LinkifyCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.priridex.fabric.R
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.databinding.LayoutChatInAudioMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

/**
 * Unlike the other holders, the constructor is public, so rows can also be built without `create`.
 */
class InboxAudioViewHolder(
    private val binding: LayoutChatInAudioMessageBinding,
    private val bundle: Bundle,
    val onAttachmentClick: (position: Int) -> Unit,
    glideHeaders: LazyHeaders
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            bundle: Bundle,
            onAttachmentClick: (position: Int) -> Unit,
            glideHeaders: LazyHeaders
        ): InboxAudioViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val binding = LayoutChatInAudioMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return InboxAudioViewHolder(binding, bundle, onAttachmentClick, glideHeaders)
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

            if (message.message.isNotEmpty()) {
                textMessageTv.requestLayout()
                textMessageTv.text = message.message
            } else {
                // Clearing the text means a recycled holder does not keep showing the previous
                // message's text.
                textMessageTv.text = ""
            }

            // Turns web URLs, phone numbers, email and map addresses in the current text into
            // clickable links; an empty text gets none.
            LinkifyCompat.addLinks(
                textMessageTv,
                Linkify.WEB_URLS or Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES or Linkify.MAP_ADDRESSES,
            )

            date.dateView.isVisible = isNewDay
            // The date text is set even when the header is hidden.
            date.dateView.setText(DateUtils.formatDate(message.createdAt))

            // The request is tied to the item view. The same placeholder drawable shows while
            // loading and if loading fails, and the image is cropped to fill the view.
            Glide.with(itemView)
                .load(bundle.getString("profile_picture_url"))
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.vc_person_placeholder)
                .error(R.drawable.vc_person_placeholder)
                .centerCrop()
                .into(dp.profilePicture)

            // Only the item at position 0 shows the profile picture
            dp.profilePicture.isInvisible = adapterPosition != 0
        }
    }

    /**
     * Example: when this row moves from position 1 to 0, the picture becomes visible without the
     * text being bound again.
     */
    fun rebind() {
        binding.dp.profilePicture.isInvisible = adapterPosition != 0
    }
}
