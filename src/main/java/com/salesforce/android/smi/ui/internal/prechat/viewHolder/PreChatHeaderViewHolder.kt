/*
 * Shows a section header row in the pre-chat list. from inflates the layout, and bind turns a
 * string resource ID into text for the binding.
 */
package com.salesforce.android.smi.ui.internal.prechat.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiPrechatHeaderBinding

internal class PreChatHeaderViewHolder private constructor(
    val binding: SmiPrechatHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(@StringRes headerText: Int) {
        binding.apply {
            // The ID is resolved through the row's own context, so the layout gets finished text
            // and the caller only passes an ID.
            this.headerText = itemView.context.getString(headerText)
        }
    }

    companion object {
        fun from(parent: ViewGroup): PreChatHeaderViewHolder {
            val binding = SmiPrechatHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PreChatHeaderViewHolder(binding)
        }
    }
}
