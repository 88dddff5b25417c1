/*
 * Shows one incoming video message row. bind fills in the time, an optional caption, the day
 * separator and the sender avatar, and sends taps on the click area to onAttachmentClick with the
 * current adapter position. No video frame or thumbnail is loaded here. create is the only way to
 * build the holder, and rebind re-applies only the avatar visibility.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter.inbox

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.priridex.fabric.R
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.databinding.LayoutChatInVideoMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

class InboxVideoViewHolder private constructor(
    val binding: LayoutChatInVideoMessageBinding,
    val bundle: Bundle,
    val onAttachmentClick: (Int) -> Unit,
    glideHeaders: LazyHeaders
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: PriridexBaseMessage, isNewDay: Boolean) {
        // The tap position is read at click time, so it follows moves made after bind and is -1
        // (NO_POSITION) while the item is being removed.
        binding.clickLayout.setOnClickListener  {
            onAttachmentClick.invoke(adapterPosition)
        }
        binding.apply {
            val dateTime = Date(message.createdAt)
            val formattedTime: String = TimeUtils.formatShortTime(dateTime)
            timeTv.text = formattedTime
            // An empty caption hides the view without clearing its earlier text.
            textMessageTv.visibility = if (message.message.isNotEmpty()) View.VISIBLE else View.GONE
            if (message.message.isNotEmpty()) {
                with(textMessageTv) {
                    requestLayout()
                    text = message.message
                }
            }
            // Links are added to whatever text the view holds at this point.
            LinkifyCompat.addLinks(textMessageTv, Linkify.ALL)

            date.dateView.visibility = if (isNewDay) View.VISIBLE else View.GONE
            date.dateView.setText(DateUtils.formatDate(message.createdAt))

            // A missing key gives null, which Glide treats as a failed load and answers with the
            // error placeholder.
            val profilePictureUrl = bundle.getString("profile_picture_url")
            Glide.with(itemView)
                .load(profilePictureUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.vc_person_placeholder)
                .error(R.drawable.vc_person_placeholder)
                .centerCrop()
                .into(dp.profilePicture)
            // The avatar shows only at position 0. INVISIBLE keeps its width in all other rows.
            dp.profilePicture.visibility = if (adapterPosition == 0) View.VISIBLE else View.INVISIBLE
        }
    }

    fun rebind() {
        binding.apply {
            // Re-applies the position-0 rule without reloading the picture.
            dp.profilePicture.visibility = if (adapterPosition == 0) View.VISIBLE else View.INVISIBLE
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            bundle: Bundle,
            onAttachmentClick: (Int) -> Unit,
            glideHeaders: LazyHeaders
        ): InboxVideoViewHolder {
            val itemView = LayoutChatInVideoMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return InboxVideoViewHolder(itemView, bundle, onAttachmentClick, glideHeaders)
        }
    }
}
