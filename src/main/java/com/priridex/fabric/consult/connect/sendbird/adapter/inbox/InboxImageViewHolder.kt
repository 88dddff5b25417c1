/*
 * Shows one incoming image message in the chat list. bind fills in the time, an optional caption,
 * the day separator and the sender avatar, and loads the image with the given headers when the
 * message has a file id. Holders come only from create; rebind redoes just the avatar visibility.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter.inbox

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.arrayMapOf
import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.priridex.fabric.R
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.feature.chats.sendbird.data.message.ImageMessage
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.databinding.LayoutChatInImageMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

/**
 * glideHeaders are attached to the image request so the remote URL is fetched with them.
 */
class InboxImageViewHolder private constructor(
    val binding: LayoutChatInImageMessageBinding,
    val bundle: Bundle,
    val onAttachmentClick: (Int) -> Unit,
    private val glideHeaders: LazyHeaders
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: PriridexBaseMessage, isNewDay: Boolean) {
        // The listener reads adapterPosition when the row is tapped, not when it is bound. It
        // therefore reports where the row is now, and gives RecyclerView.NO_POSITION (-1) while
        // the item is being removed.
        binding.clickLayout.setOnClickListener  {
            onAttachmentClick.invoke(adapterPosition)
        }
        binding.apply {
            val dateTime = Date(message.createdAt)
            val formattedTime: String = TimeUtils.formatShortTime(dateTime)
            timeTv.text = formattedTime
            textMessageTv.visibility = if (message.message.isNotEmpty()) View.VISIBLE else View.GONE
            if (message.message.isNotEmpty()) {
                with(textMessageTv) {
                    requestLayout()
                    text = message.message
                }
            }
            LinkifyCompat.addLinks(textMessageTv, Linkify.ALL)
            // The cast requires an ImageMessage and throws ClassCastException for any other
            // message type. The image itself comes from remoteUrl; fileUUID only decides whether a
            // load is attempted.
            if ((message as ImageMessage).fileUUID != null) {
                val thumbnailUrl = GlideUrl(message.remoteUrl, glideHeaders)
                Glide.with(itemView).load(thumbnailUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.vc_image_placeholder)
                    .centerCrop()
                    .into(imageMessage)
            } else {
                // Clearing first cancels any request left over from this view's previous bind, so
                // a late result cannot overwrite the placeholder.
                Glide.with(itemView).clear(imageMessage)
                imageMessage.setImageResource(R.drawable.vc_image_placeholder)
                // The exception is logged, not thrown, so the row still shows with a placeholder.
                // The message's text form is sent as a breadcrumb under the key Message.
                val exception = IllegalArgumentException("File UUID cannot be null, found $message")
                val breadcrumDetails = "Message" to message.toString()
                LogUtils.logException(exception, arrayMapOf(breadcrumDetails))
            }
            
            date.dateView.visibility = if (isNewDay) View.VISIBLE else View.GONE
            date.dateView.setText(DateUtils.formatDate(message.createdAt))
            // A missing key gives null, which Glide treats as a failed load, so the person
            // placeholder set as error is shown.
            val profilePictureUrl = bundle.getString("profile_picture_url")
            Glide.with(itemView)
                .load(profilePictureUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.vc_person_placeholder)
                .error(R.drawable.vc_person_placeholder)
                .centerCrop()
                .into(dp.profilePicture)
            // Only the row at adapter position 0 shows the avatar. INVISIBLE keeps the avatar's
            // space, so the bubble sits in the same place in every other row.
            dp.profilePicture.visibility = if (adapterPosition == 0) View.VISIBLE else View.INVISIBLE
        }
    }

    fun rebind() {
        binding.apply {
            dp.profilePicture.visibility = if (adapterPosition == 0) View.VISIBLE else View.INVISIBLE
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            bundle: Bundle,
            onAttachmentClick: (Int) -> Unit,
            glideHeaders: LazyHeaders
        ): InboxImageViewHolder {
            val itemView = LayoutChatInImageMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return InboxImageViewHolder(itemView, bundle, onAttachmentClick, glideHeaders)
        }
    }
}
