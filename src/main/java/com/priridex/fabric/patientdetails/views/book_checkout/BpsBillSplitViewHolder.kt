/*
 * Binds one bill-split row from a BillSplitElement: an optional icon loaded with Glide, the item
 * name, an optional info button, the amount in a default or green color, an optional subtitle and
 * an optional struck-through cut-off amount. Every optional view is shown or hidden, and the info
 * listener is set or cleared, on each bind, so a recycled holder keeps nothing from the row it
 * showed before. The companion get inflates the layout without attaching it to the parent, as
 * RecyclerView expects when creating holders.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.databinding.BpsV4BillSplitItemBinding
import com.priridex.fabric.patientdetails.models.BillSplitElement

class BpsBillSplitViewHolder(val binding: BpsV4BillSplitItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Captured once at construction, before any bind recolors the text, so rows that are not
     * discounted can return to the layout's own color state list.
     */
    private val defaultAmountColors = binding.tvItemAmount.textColors
    fun bind(
        data: BillSplitElement,
        onBillSplitInfoClick: (BillSplitElement) -> Unit
    ) {
        if (data.billDetailNameIcon.isNotNullAndEmpty()) {
            Glide.with(binding.context)
                .load(data.billDetailNameIcon)
                .into(binding.ivItemIcon)
            binding.ivItemIcon.visible()
        } else {
            binding.ivItemIcon.gone()
        }
        binding.tvItemType.text = data.billDetailName
        // The info button appears only when breakup detail exists and showServiceTaxBreakup is
        // exactly true; a null flag counts as false.
        if (data.splitInDetail.isNotNullAndEmpty() && data.showServiceTaxBreakup == true) {
            binding.ivSplitInfo.visible()
            binding.ivSplitInfo.setOnClickListener { onBillSplitInfoClick(data) }
        } else {
            binding.ivSplitInfo.gone()
            // Clearing the listener stops a recycled holder from firing the callback with a
            // previous row's element.
            binding.ivSplitInfo.setOnClickListener(null)
        }
        binding.tvItemAmount.text = data.billDetailAmount
        if (data.billDetailAmountDiscounted == true) {
            binding.tvItemAmount.setTextColor(ContextCompat.getColor(binding.context, R.color.secondary_green))
        } else {
            binding.tvItemAmount.setTextColor(defaultAmountColors)
        }
        if (data.description.isNotNullAndEmpty()) {
            binding.tvItemSubtitle.text = data.description
            binding.tvItemSubtitle.visible()
        } else {
            binding.tvItemSubtitle.gone()
        }
        if (data.billDetailCutOffAmount.isNotNullAndEmpty()) {
            val originalAmount = (data.billDetailCutOffAmount ?: "")
            val finalText = SpannableString(originalAmount)
            // The span runs from 0 to the string's length, so a six-character amount gets a
            // strikethrough over indices 0 until 6; EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge unstyled.
            finalText.setSpan(
                StrikethroughSpan(),
                0,
                originalAmount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvItemCutOutAmount.text = finalText
            binding.tvItemCutOutAmount.visible()
        } else {
            binding.tvItemCutOutAmount.gone()
        }
    }

    companion object {
        fun get(parent: ViewGroup): BpsBillSplitViewHolder {
            val binding: BpsV4BillSplitItemBinding = BpsV4BillSplitItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BpsBillSplitViewHolder(binding)
        }
    }
}
