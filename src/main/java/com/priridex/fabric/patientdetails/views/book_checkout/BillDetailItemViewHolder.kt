/*
 * Renders one bill split line: its label, an optional info icon, the amount, an optional subtitle
 * and an optional struck-through cutoff amount. A holder is made through get, which fixes the
 * currency for the holder's lifetime, and bind fills it with the data of one BillSplitItem.
 * Tapping the info icon hands the bound item back through the callback given to bind. The icon,
 * subtitle and cutoff views each have their visibility set in both branches, so a recycled card
 * never keeps the previous item's visibility for them.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.databinding.BillItemCardBinding
import com.priridex.fabric.patientdetails.models.BillSplitItem
import java.util.Locale

class BillDetailItemViewHolder(val binding: BillItemCardBinding, val currency: String) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Captured once at construction, before any bind can turn the amount green, so the
     * non-discounted branch can put back the layout's original color list on a recycled holder.
     */
    private val defaultAmountColors = binding.tvItemAmount.textColors

    companion object {
        fun get(parent: ViewGroup, currency: String): BillDetailItemViewHolder {
            val binding =
                BillItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BillDetailItemViewHolder(binding, currency)
        }
    }

    fun bind(data: BillSplitItem, onBillSplitInfoClick: ((BillSplitItem) -> Unit)) {
        binding.tvItemType.text = data.billSplitText

        // The else branch clears the listener as well as hiding the icon, so a recycled holder
        // cannot fire the callback with the previous item.
        if (data.splitInDetail.isNullOrEmpty().not()) {
            ViewUtils.visible(binding.ivSplitInfo)
            binding.ivSplitInfo.setOnClickListener {
                onBillSplitInfoClick.invoke(data)
            }
        } else {
            ViewUtils.gone(binding.ivSplitInfo)
            binding.ivSplitInfo.setOnClickListener(null)
        }

        ViewUtils.visible(binding.tvItemAmount)
        if (data.discounted) {
            var discountedString = binding.context.resources.getString(
                R.string.discounted_amount_string,
                currency,
                data.amount
            )

            // A free item overrides the formatted discount text with the uppercased free string,
            // but it is still shown in the green discount color.
            if (data.isFree()) {
                discountedString = binding.context.resources.getString(R.string.free)
                    .uppercase(Locale.getDefault())
            }
            binding.tvItemAmount.setTextColor(
                ContextCompat.getColor(
                    binding.context,
                    R.color.secondary_green
                ),
            )
            binding.tvItemAmount.text = discountedString
        } else {
            binding.tvItemAmount.setTextColor(defaultAmountColors)
            binding.tvItemAmount.text = binding.context.resources.getString(
                R.string.amount_string,
                currency,
                data.amount
            )
        }

        // An empty description hides the subtitle but leaves its old text in place; it only shows
        // again once a later bind sets new text.
        if (data.description.length > 0) {
            binding.tvItemSubtitle.text = data.description
            ViewUtils.visible(binding.tvItemSubtitle)
        } else {
            ViewUtils.gone(binding.tvItemSubtitle)
        }

        if (data.cutOff.length > 0) {
            ViewUtils.visible(binding.tvItemCutOutAmount)
            val cutoffValue = binding.context.resources.getString(
                R.string.amount_string,
                currency,
                data.cutOff
            )
            // The strikethrough covers the whole formatted string from 0 to its length, including
            // the currency, not just the number.
            val spannableCutoffValue = SpannableString(cutoffValue)
            spannableCutoffValue.setSpan(
                StrikethroughSpan(),
                0,
                cutoffValue.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvItemCutOutAmount.text = spannableCutoffValue
        } else {
            ViewUtils.gone(binding.tvItemCutOutAmount)
        }
    }
}
