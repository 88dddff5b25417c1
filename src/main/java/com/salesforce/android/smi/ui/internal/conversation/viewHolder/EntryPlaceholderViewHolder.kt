package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiEntryPlaceholderBinding

import java.util.Random

/**
 * ViewHolder for a placeholder entry.
 *
 * Responsibilities:
 * - Binds the inbound flag to [SmiEntryPlaceholderBinding] fields; a random side is used when none is given.
 */
internal class EntryPlaceholderViewHolder(private val binding: SmiEntryPlaceholderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The default is evaluated on every call made without an argument, so rebinding the same
     * position may move the placeholder to the other side. A new Random is created per call.
     */
    fun bind(isInbound: Boolean = Random().nextBoolean()) {
        binding.apply {
            this.isInbound = isInbound
        }
        binding.executePendingBindings()
    }

    val itemView: View
        get() = super.itemView

    companion object {
        fun from(parent: ViewGroup): EntryPlaceholderViewHolder {
            val binding =
                SmiEntryPlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EntryPlaceholderViewHolder(binding)
        }
    }
}
