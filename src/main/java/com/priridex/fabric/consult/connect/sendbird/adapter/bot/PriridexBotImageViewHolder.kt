/*
 * Binds a chat-bot image message to a RecyclerView row, showing its caption, send time, an
 * optional day header, a profile picture and an image loaded with Glide. The constructor is
 * private, so create is the only way to build a holder. create keeps the click callback and Glide
 * headers for every later bind. The adapter calls bind on each reuse, and bind requires the
 * message to be an ImageMessage.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter.bot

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
import com.priridex.feature.chats.sendbird.databinding.LayoutChatBotImageMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

class PriridexBotImageViewHolder private constructor(
    val binding: LayoutChatBotImageMessageBinding,
    val onAttachmentClick: (position: Int) -> Unit,
    private val glideHeaders: LazyHeaders,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            onAttachmentClick: (position: Int) -> Unit,
            glideHeaders: LazyHeaders,
        ): PriridexBotImageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                LayoutChatBotImageMessageBinding.inflate(layoutInflater, parent, false)
            return PriridexBotImageViewHolder(binding, onAttachmentClick, glideHeaders)
        }
    }

    fun bind(message: PriridexBaseMessage, isNewDay: Boolean) {
        binding.clickLayout.setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time, so a moved row
            // reports its current index. It is RecyclerView.NO_POSITION (-1) if the holder has no
            // position then.
            onAttachmentClick(adapterPosition)
        }

        val date = Date(message.createdAt)
        val timeString = TimeUtils.formatShortTime(date)
        binding.timeTv.text = timeString

        binding.textMessageTv.visibility =
            if (message.message.isNotEmpty()) View.VISIBLE else View.GONE
        if (message.message.isNotEmpty()) {
            binding.textMessageTv.requestLayout()
            binding.textMessageTv.text = message.message
        }

        LinkifyCompat.addLinks(binding.textMessageTv, Linkify.ALL)

        // The cast throws ClassCastException for any other message type, so only ImageMessage
        // instances may be routed to this holder.
        val imageMessage = message as ImageMessage
        // A missing UUID is logged and any earlier image is cleared; no image request is made.
        if (imageMessage.fileUUID == null) {
            Glide.with(itemView).clear(binding.albumMessage)
            LogUtils.logException(
                IllegalArgumentException("File UUID cannot be null, found $imageMessage"),
                arrayMapOf("Message" to "$imageMessage")
            )
        } else {
            // GlideUrl attaches the given headers to the image request made for remoteUrl.
            val mediaUrl = GlideUrl(imageMessage.remoteUrl, glideHeaders)
            Glide.with(itemView)
                .load(mediaUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.vc_image_placeholder)
                .centerCrop()
                .into(binding.albumMessage)
        }

        // Both branches are set on every bind because a recycled row would otherwise keep the
        // previous message's header state.
        binding.date.dateView.visibility =
            if (isNewDay) View.VISIBLE else View.GONE
        binding.date.dateView.setText(DateUtils.formatDate(message.createdAt))

        // Profile Image
        binding.dp.profilePicture.visibility = if (adapterPosition == 0) {
            View.VISIBLE
        } else View.INVISIBLE
    }
}
