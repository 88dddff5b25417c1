/*
 * Shows one incoming text message row with the time, linked text, an optional day separator and
 * the sender avatar. Unlike the attachment rows it has no click handling. The caller decides
 * through showProfilePicture whether the avatar appears, and rebind applies that choice again
 * without touching the rest of the row. Rows are built only through create.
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
import com.priridex.feature.chats.sendbird.databinding.LayoutChatInTextMessageBinding
import com.priridex.feature.chats.sendbird.utils.DateUtils
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import java.util.Date

class InboxTextViewHolder private constructor(
    val binding: LayoutChatInTextMessageBinding,
    val bundle: Bundle,
    headers: LazyHeaders
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        message: PriridexBaseMessage,
        isNewDay: Boolean,
        showProfilePicture: Boolean
    ) {
        // createdAt is epoch milliseconds. Both the short time and the separator date are derived
        // from it.
        val dateTime = Date(message.createdAt)
        val formattedTime: String = TimeUtils.formatShortTime(dateTime)

        binding.apply {
            textMessageTv.visibility = if (message.message.isNotEmpty()) View.VISIBLE else View.GONE
            if (message.message.isNotEmpty()) {
                with(textMessageTv) {
                    text = message.message
                    // invalidate asks for a redraw, and forceLayout marks the view to be measured
                    // again on the next layout pass. This way text of a different length is
                    // re-measured in a recycled row.
                    invalidate()
                    forceLayout()
                }
            }
            LinkifyCompat.addLinks(textMessageTv, Linkify.ALL)

            // The time is set visible on every bind, so no earlier state left on a recycled view
            // keeps it hidden.
            timeTv.visibility = View.VISIBLE
            timeTv.text = formattedTime
            date.dateView.visibility = if (isNewDay) {
                View.VISIBLE
            } else {
                View.GONE
            }
            date.dateView.setText(DateUtils.formatDate(message.createdAt))
            val profilePictureUrl= bundle.getString("profile_picture_url")
            Glide.with(itemView).load(profilePictureUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.vc_person_placeholder)
                .error(R.drawable.vc_person_placeholder)
                .centerCrop()
                .into(dp.profilePicture)
            // INVISIBLE rather than GONE keeps the avatar's space, so rows line up whether or not
            // the avatar shows.
            dp.profilePicture.visibility = if(showProfilePicture) View.VISIBLE else View.INVISIBLE
        }
    }


    fun rebind(showProfilePicture: Boolean) {
        binding.apply {
            dp.profilePicture.visibility = if(showProfilePicture) View.VISIBLE else View.INVISIBLE
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            bundle: Bundle,
            glideHeaders: LazyHeaders
        ): InboxTextViewHolder {
            // The layout is inflated unattached because RecyclerView adds the view itself.
            val itemView = LayoutChatInTextMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return InboxTextViewHolder(itemView, bundle, glideHeaders)
        }
    }
}
