/*
 * Shows one cancellation policy line: an icon fetched by Glide when its URL is present, followed
 * by the line's text.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.extensions.invisible
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.databinding.BpsV4CancellationPolicyItemBinding
import com.priridex.fabric.patientdetails.models.SpanText

class BpsCancellationPolicyItemViewHolder(val binding: BpsV4CancellationPolicyItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: SpanText) {
        if (data.icon.isNotNullAndEmpty()) {
            Glide.with(binding.context)
                .load(data.icon)
                .into(binding.itemIcon)
            binding.itemIcon.visible()
        } else {
            // Unlike the bill-split icon, which is set gone, this icon is made invisible when
            // absent, so the view keeps its place in the row.
            binding.itemIcon.invisible()
        }
        // The text is assigned on every bind, whether or not there is an icon, so a recycled row
        // never shows an earlier line.
        binding.itemText.text = data.text
    }

    companion object {
        /**
         * Inflates without attaching to the parent; RecyclerView attaches the row itself.
         */
        fun get(parent: ViewGroup): BpsCancellationPolicyItemViewHolder {
            val binding: BpsV4CancellationPolicyItemBinding = BpsV4CancellationPolicyItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BpsCancellationPolicyItemViewHolder(binding)
        }
    }
}
