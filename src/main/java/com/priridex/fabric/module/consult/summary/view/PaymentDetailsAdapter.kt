/*
 * Shows a nullable list of fee-split rows in a RecyclerView. Each row inflates one data-bound
 * layout and is rendered by PaymentDetailsViewHolder. Assigning a new list is the only way to
 * change the rows, and every assignment redraws all of them.
 */
package com.priridex.fabric.module.consult.summary.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.ItemConsultPaymentDetailsBinding
import com.priridex.fabric.module.consult.model.SummaryFeeSplitDto

class PaymentDetailsAdapter : RecyclerView.Adapter<PaymentDetailsViewHolder>() {

    /**
     * A null list counts as zero rows, so assigning null clears what is shown.
     */
    var feeSplitItems: List<SummaryFeeSplitDto>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() =
            feeSplitItems?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentDetailsViewHolder {
        val binding = DataBindingUtil.inflate<ItemConsultPaymentDetailsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_consult_payment_details,
                parent, false
        )
        return PaymentDetailsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentDetailsViewHolder, position: Int) {
        // The safe call only runs on a non-null list, because getItemCount reports 0 rows when the
        // list is null.
        holder.bind(feeSplitItems?.get(position))
    }
}
