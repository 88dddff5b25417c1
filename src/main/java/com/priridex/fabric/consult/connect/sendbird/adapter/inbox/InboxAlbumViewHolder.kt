/*
 * Shows an incoming chat row for an album message. `create` inflates the layout. `bind` wires the
 * row click, fills in the time, the optional text with links and the date header, and attaches
 * this holder's own album adapter. It loads the profile picture from a URL in the bundle and shows
 * that picture only for the first item. `rebind` recomputes just the picture's visibility from the
 * current position.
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.priridex.fabric.R
import com.priridex.fabric.consult.connect.sendbird.adapter.AlbumAdapter
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.databinding.LayoutChatInAlbumMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

/**
 * Rows are built only through `create`; the bundle supplies the profile picture URL.
 */
class InboxAlbumViewHolder private constructor(
    private val binding: LayoutChatInAlbumMessageBinding,
    private val bundle: Bundle,
    val onAttachmentClick: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            bundle: Bundle,
            onAttachmentClick: (position: Int) -> Unit,
        ): InboxAlbumViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val binding = LayoutChatInAlbumMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return InboxAlbumViewHolder(binding, bundle, onAttachmentClick)
        }
    }

    /**
     * Created on first use and kept for the life of this holder, so every bind of a recycled
     * holder reuses the same adapter instance.
     */
    private val albumAdapter by lazy {
        AlbumAdapter()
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

            // The album list is given this holder's adapter again on every bind.
            albumMessage.adapter = albumAdapter

            date.dateView.isVisible = isNewDay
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
     * Example: if a row is inserted above this one, its position moves from 0 to 1 and the picture
     * is hidden while its space is kept.
     */
    fun rebind() {
        binding.dp.profilePicture.isInvisible = adapterPosition != 0
    }
}
