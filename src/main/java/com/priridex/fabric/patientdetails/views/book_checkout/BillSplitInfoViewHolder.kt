/*
 * Shows one bill split entry as a RecyclerView row: the companion get inflates the card and fixes
 * a currency for the holder, and bind fills the row from each entry.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.databinding.BillItemDetailCardBinding
import com.priridex.fabric.patientdetails.models.BillSplitInDetail

class BillSplitInfoViewHolder(
    val binding: BillItemDetailCardBinding,
    val currency: String
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: BillSplitInDetail) {
        binding.apply {
            // A null description becomes empty text, so a recycled row never keeps the previous
            // entry's text.
            tvItemDetailText.text = data.splitInDetailText ?: ""
            // The amount_string resource receives the currency first, then the amount's toString
            // form.
            tvItemDetailAmount.text = context.resources.getString(
                R.string.amount_string, currency,
                data.amount.toString()
            )
        }
    }

    companion object {
        fun get(parent: ViewGroup, currency: String): BillSplitInfoViewHolder {
            // Passing false leaves attaching to RecyclerView, while parent still supplies layout
            // params.
            val binding = BillItemDetailCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BillSplitInfoViewHolder(binding, currency)
        }
    }

}
