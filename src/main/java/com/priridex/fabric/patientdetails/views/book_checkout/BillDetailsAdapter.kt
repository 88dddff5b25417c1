/*
 * Holds the split lines of one bill together with the currency and the info-click callback, and
 * shows them as rows. update replaces all three and redraws the whole list. update must run before
 * any holder is created or bound, because currency and the callback are lateinit and reading them
 * earlier throws.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.patientdetails.models.BillSplitItem

class BillDetailsAdapter : RecyclerView.Adapter<BillDetailItemViewHolder>() {
    var items: List<BillSplitItem> = listOf()
    lateinit var currency: String
    private lateinit var onBillSplitInfoClick: ((BillSplitItem) -> Unit)

    fun update(data: List<BillSplitItem>, currency: String, onBillSplitInfoClick: ((BillSplitItem) -> Unit)) {
        this.items = data
        this.currency = currency
        this.onBillSplitInfoClick = onBillSplitInfoClick
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillDetailItemViewHolder {
        // The currency is passed in only when a holder is created. A reused holder therefore keeps
        // the currency from its creation, even after a later update changes it.
        return BillDetailItemViewHolder.get(parent, currency)
    }

    override fun onBindViewHolder(holder: BillDetailItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, onBillSplitInfoClick)
    }
}
