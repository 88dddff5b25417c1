/*
 * Holds the binding for one split-bill detail row and copies a SplitInDetail's text and amount
 * into its two text views. The companion's get inflates a new row for the adapter.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.databinding.BpsV4BillSplitItemInfoBinding
import com.priridex.fabric.patientdetails.models.SplitInDetail

class BpsV4BillSplitItemInfoViewHolder(
    val binding: BpsV4BillSplitItemInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(data: SplitInDetail) {
        // Null text shows as blank instead of the literal "null".
        binding.tvItemDetailText.text = data.splitInDetailText ?: ""
        // A null amount shows as blank. Any other amount shows in its plain string form, with no
        // currency or number formatting, which is why the i18n lint warning is suppressed.
        binding.tvItemDetailAmount.text = "${data.amount ?: ""}"
    }

    companion object {
        /**
         * The row is inflated with its parent's context and layout params but not attached,
         * because RecyclerView adds rows itself.
         */
        fun get(parent: ViewGroup): BpsV4BillSplitItemInfoViewHolder {
            return BpsV4BillSplitItemInfoViewHolder(
                BpsV4BillSplitItemInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
