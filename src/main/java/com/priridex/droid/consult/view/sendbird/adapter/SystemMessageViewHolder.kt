/*
 * Holds one row of the system-message layout in a RecyclerView. create inflates the binding
 * against the parent, and displayMessage writes the given title into the row's title view.
 */
package com.priridex.droid.consult.view.sendbird.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.feature.chats.sendbird.databinding.LayoutSystemMessageBinding
import com.sendbird.android.BaseMessage

class SystemMessageViewHolder constructor(private val binding: LayoutSystemMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup): SystemMessageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false leaves attaching the row to RecyclerView while still using the
            // parent's layout params.
            val binding = LayoutSystemMessageBinding.inflate(inflater, parent, false)
            return SystemMessageViewHolder(binding)
        }
    }

    fun displayMessage(message: BaseMessage, title: String) {
        binding.systemMessageTitle.setText(title)
    }

}
