/*
 * View holder for a date row in the chat list. create inflates the binding without attaching it to
 * the parent, and displayMessage writes a human-friendly date for a message's creation time.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priridex.feature.chats.sendbird.databinding.LayoutChatDateBinding
import com.priridex.feature.chats.sendbird.utils.TimeUtils
import com.sendbird.android.BaseMessage

import java.text.SimpleDateFormat
import java.util.Locale

internal class DateViewHolder(val binding: LayoutChatDateBinding) : RecyclerView.ViewHolder(binding.root) {
    fun displayMessage(message: BaseMessage) {
        // The message time and a US-locale "dd MMM yyyy" formatter are both handed to TimeUtils,
        // which returns the text to show.
        val displayDate: CharSequence? = TimeUtils.formatHumanFriendlyShortDate(itemView.context, message.createdAt, SimpleDateFormat("dd MMM yyyy", Locale.US))
        // On null or empty output, dateView keeps whatever text it already had.
        if (displayDate == null || displayDate.isEmpty()) return

        binding.dateView.text = displayDate
    }

    companion object {
        fun create(parent: ViewGroup): DateViewHolder {
            val binding = LayoutChatDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DateViewHolder(binding)
        }
    }
}
