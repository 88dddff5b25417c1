/*
 * Binds an outgoing image message into a chat row from LayoutChatOutImageMessageBinding and loads
 * its picture with Glide. The create factory inflates the layout without attaching it and passes
 * the Bundle, click callback and LazyHeaders to the private constructor. bind casts the message to
 * ImageMessage. When fileUUID is set, it loads remoteUrl wrapped in a GlideUrl carrying those
 * headers. When fileUUID is null, it clears any pending load, shows the placeholder and logs an
 * IllegalArgumentException. bind also sets time, optional text, day header and status. rebind
 * repeats the image and status steps. Because of the cast, any message that is not an ImageMessage
 * throws ClassCastException.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter.outbox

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
import com.priridex.feature.chats.sendbird.databinding.LayoutChatOutImageMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

class OutboxImageViewHolder private constructor(
    val binding: LayoutChatOutImageMessageBinding,
    val bundle: Bundle,
    val onAttachmentClick: (Int) -> Unit,
    val glideHeaders: LazyHeaders
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        message: PriridexBaseMessage,
        isNewDay: Boolean,
        isMsgStatusSame: Boolean
    ) {
        // Position is read at tap time, so it follows shifted items and can be
        // RecyclerView.NO_POSITION after removal.
        binding.clickLayout.setOnClickListener {
            onAttachmentClick(adapterPosition)
        }
        val dateTime = Date(message.createdAt)
        val shortTime = TimeUtils.formatShortTime(dateTime)
        binding.timeTv.text = shortTime

        // Reset on every bind because a recycled row may carry the previous message's visibility.
        binding.textMessageTv.visibility = if (message.message.isNotEmpty()) View.VISIBLE else View.GONE
        if (message.message.isNotEmpty()) {
            binding.textMessageTv.apply {
                requestLayout()
                text = message.message
            }
        }
        LinkifyCompat.addLinks(binding.textMessageTv, Linkify.ALL)

        // Smart cast: from here on message is an ImageMessage, which gives access to fileUUID and
        // remoteUrl; any other subtype throws ClassCastException on this line.
        message as ImageMessage
        // fileUUID decides whether to load, but the request itself uses remoteUrl.
        if (message.fileUUID != null) {
            val fileImageMessage: GlideUrl =
                GlideUrl(message.remoteUrl, glideHeaders)
            // The request is tied to the view's lifecycle; the placeholder shows until the
            // centre-cropped image cross-fades in. Loading into the same ImageView replaces a
            // request started for a previous message.
            Glide.with(itemView)
                .load(fileImageMessage)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.vc_image_placeholder)
                .centerCrop()
                .into(binding.imageMessage)
        } else {
            // Cancels any load started for a previous message on this recycled view, so that image
            // cannot arrive after the placeholder is set.
            Glide.with(itemView).clear(binding.imageMessage)
            binding.imageMessage.setImageResource(R.drawable.vc_image_placeholder)
            val errorMessage = "File UUID cannot be null, found $message"
            // Logged rather than thrown, so the row still renders with the placeholder; the
            // message's toString is attached under the key "Message".
            LogUtils.logException(IllegalArgumentException(errorMessage), arrayMapOf("Message" to message.toString()))
        }

        val dateView = binding.date.dateView
        dateView.visibility = if (isNewDay) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The header text is set even when the header is hidden.
        dateView.setText(DateUtils.formatDate(message.createdAt))

        binding.messageStatus.apply {
            val url = bundle.getString("profile_picture_url")
            drawMessageStatus(message, url)
        }

        // Example: isMsgStatusSame false at position 2 shows the status; false at position 1, or
        // true anywhere, hides it.
        val showMessageStatus = !isMsgStatusSame && adapterPosition != 1
        binding.messageStatus.visibility = if (showMessageStatus) View.VISIBLE else View.GONE
    }

    fun rebind(message: PriridexBaseMessage, isMsgStatusSame: Boolean) {
        binding.textMessageTv.text = message.message
        // Same smart cast as in bind, with the same ClassCastException for other subtypes.
        message as ImageMessage
            if (message.fileUUID != null) {
                val fileImageMessage =
                    GlideUrl(message.remoteUrl, glideHeaders)
                Glide.with(itemView)
                .load(fileImageMessage)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.vc_image_placeholder)
                .centerCrop()
                .into(binding.imageMessage)
            } else {
                // On this path the view is neither cleared nor reset to the placeholder, so
                // whatever image it already showed stays.
                val errorMessage = "File UUID cannot be null, found $message"
                LogUtils.logException(
                    IllegalArgumentException(errorMessage), arrayMapOf("Message" to message.toString())
                )
}
        binding.messageStatus.apply {
            val url = bundle.getString("profile_picture_url")
            // message is still smart-cast to ImageMessage here, but it is passed on as the base
            // type.
            drawMessageStatus(message, url)
        }
        val showMsgStatus = !isMsgStatusSame && (adapterPosition != 1)
        binding.messageStatus.visibility = if (showMsgStatus) View.VISIBLE else View.GONE
    }

    companion object {
        fun create(
            parent: ViewGroup,
            bundle: Bundle,
            onAttachmentClick: (Int) -> Unit,
            glideHeaders: LazyHeaders
        ): OutboxImageViewHolder {
            // attachToParent is false because RecyclerView attaches the row itself.
            val binding = LayoutChatOutImageMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OutboxImageViewHolder(binding, bundle, onAttachmentClick, glideHeaders)
        }
    }
}
