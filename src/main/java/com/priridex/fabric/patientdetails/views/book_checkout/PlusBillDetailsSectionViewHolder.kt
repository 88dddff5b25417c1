/*
 * Fills a bill-details card from a BillingDetailsPlusSection. The title, amount, remaining
 * consultations and sub text are each copied into their view only when non-empty.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.databinding.BillDetailsCardPlusBinding
import com.priridex.fabric.patientdetails.models.BillingDetailsPlusSection

class PlusBillDetailsSectionViewHolder(
    val binding: BillDetailsCardPlusBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: BillingDetailsPlusSection) {
        // An empty value is skipped, not cleared, so the view keeps its layout text or, in a
        // recycled holder, the text from an earlier bind; the three checks below follow the same
        // rule.
        if (data.title.isNotEmpty()) {
            binding.billTitle.text = data.title
        }

        if (data.amount.isNotEmpty()) {
            binding.billAmount.text = data.amount
        }

        if (data.remainingConsultations.isNotEmpty()) {
            binding.billConsultsRemaining.text = data.remainingConsultations
        }

        if (data.subtext.isNotEmpty()) {
            binding.billSubText.text = data.subtext
        }
    }

    companion object {
        /**
         * Inflates the card with attachToRoot false because RecyclerView attaches item views
         * itself.
         */
        fun get(parent: ViewGroup): PlusBillDetailsSectionViewHolder {
            val binding: BillDetailsCardPlusBinding =
                BillDetailsCardPlusBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return PlusBillDetailsSectionViewHolder(binding)
        }
    }

}
