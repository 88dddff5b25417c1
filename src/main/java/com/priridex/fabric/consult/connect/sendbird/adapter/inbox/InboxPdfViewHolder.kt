/*
 * Shows one incoming PDF attachment row. bind sets the time, title, day separator and avatar, and
 * sends taps on the click area to onAttachmentClick with the row's position at the moment of the
 * tap. Holders are built through create and bound by the adapter; rebind redoes only the avatar
 * visibility.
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
import com.priridex.feature.chats.sendbird.databinding.LayoutChatInPdfMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

/**
 * bind casts nothing, so any PriridexBaseMessage can be shown here. Its text is used as the title.
 */
class InboxPdfViewHolder(
    val binding: LayoutChatInPdfMessageBinding,
    val bundle: Bundle,
    val onAttachmentClick: (Int) -> Unit,
    glideHeaders: LazyHeaders
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: PriridexBaseMessage, isNewDay: Boolean) {
        // adapterPosition is read when the row is tapped, so it follows any moves since bind and
        // is -1 while the item is being removed.
        binding.clickLayout.setOnClickListener {
            onAttachmentClick.invoke(adapterPosition)
        }
        binding.apply {
            val dateTime = Date(message.createdAt)
            val formattedTime: String = TimeUtils.formatShortTime(dateTime)
            timeTv.text = formattedTime
            // With an empty message the title view is hidden, not cleared.
            pdfTitleTv.visibility = if (message.message.isNotEmpty()) View.VISIBLE else View.GONE
            if (message.message.isNotEmpty()) {
                with(pdfTitleTv) {
                    requestLayout()
                    text = message.message
                }
            }
            // Linkify.ALL turns web addresses, email addresses, phone numbers and similar patterns
            // in the title into clickable spans.
            LinkifyCompat.addLinks(pdfTitleTv, Linkify.ALL)
            date.dateView.visibility = if (isNewDay) View.VISIBLE else View.GONE
            // createdAt is read as epoch milliseconds, as in the Date above, and formatted for the
            // day separator.
            date.dateView.setText(DateUtils.formatDate(message.createdAt))

            val profilePictureUrl = bundle.getString("profile_picture_url")
            Glide.with(itemView)
                .load(profilePictureUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.vc_person_placeholder)
                .error(R.drawable.vc_person_placeholder)
                .centerCrop()
                .into(dp.profilePicture)
            // The avatar shows only at position 0. Other rows use INVISIBLE, so they keep its
            // space.
            dp.profilePicture.visibility = if (adapterPosition == 0) View.VISIBLE else View.INVISIBLE
        }
    }

    fun rebind() {
        binding.apply {
            // Recomputes only the avatar rule, for when positions change but the content does not.
            dp.profilePicture.visibility = if (adapterPosition == 0) View.VISIBLE else View.INVISIBLE
        }
    }

    fun unbind() {
    }

    companion object {
        fun create(
            parent: ViewGroup,
            bundle: Bundle,
            onAttachmentClick: (Int) -> Unit,
            glideHeaders: LazyHeaders
        ): InboxPdfViewHolder {
            // attachToParent is false because RecyclerView adds the item view itself; parent only
            // supplies layout params.
            val itemView = LayoutChatInPdfMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return InboxPdfViewHolder(itemView, bundle, onAttachmentClick, glideHeaders)
        }
    }
}
