/*
 * Shows the detailed breakdown entries of one bill split as rows. update replaces the list and the
 * currency, then redraws everything. The currency is lateinit, so update must run before the first
 * holder is created.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.patientdetails.models.BillSplitInDetail

class BillSplitInfoAdapter : RecyclerView.Adapter<BillSplitInfoViewHolder>() {
    private var items: List<BillSplitInDetail> = listOf()
    private lateinit var currency: String

    fun update(data: List<BillSplitInDetail>, currency: String) {
        this.items = data
        this.currency = currency
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BillSplitInfoViewHolder {
        // Each holder receives the currency once, when it is created. Holders that are reused keep
        // that value even after update changes it.
        return BillSplitInfoViewHolder.get(parent, currency)
    }

    override fun onBindViewHolder(holder: BillSplitInfoViewHolder, position: Int) {
        val contentItem = items[position]
        holder.bind(contentItem)
    }
}
