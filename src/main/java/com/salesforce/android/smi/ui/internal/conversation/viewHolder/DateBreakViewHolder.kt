/*
 * Creates and binds the date break row of the conversation list. from inflates the header layout
 * under the given parent, and bind pushes a timestamp and a flag for whether to show the time into
 * the generated binding.
 */
package com.salesforce.android.smi.ui.internal.conversation.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiDateBreakHeaderBinding

/**
 * ViewHolder for a date break header.
 *
 * Responsibilities:
 * - Binds the timestamp and the display-time flag to [SmiDateBreakHeaderBinding] fields.
 */
internal class DateBreakViewHolder(private val binding: SmiDateBreakHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(timestamp: Long, displayTime: Boolean) {
        binding.apply {
            this.timestamp = timestamp
            this.displayTime = displayTime
        }
        // Flushes the bindings now rather than on the next frame, so a recycled row is not
        // measured with old values.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): DateBreakViewHolder {
            val binding =
                SmiDateBreakHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DateBreakViewHolder(binding)
        }
    }
}
