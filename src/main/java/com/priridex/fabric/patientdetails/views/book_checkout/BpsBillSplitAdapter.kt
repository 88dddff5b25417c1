/*
 * Lists the rows of a bill split in a RecyclerView nested inside the bill section row. update
 * stores the items and the info-click callback together, then redraws every row. Each bound row
 * receives that callback.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.patientdetails.models.BillSplitElement

class BpsBillSplitAdapter : RecyclerView.Adapter<BpsBillSplitViewHolder>() {

    var items: List<BillSplitElement> = emptyList()
    /**
     * This must be set by update before any row is bound. Assigning items directly skips it, and
     * reading the property unset throws.
     */
    private lateinit var onBillSplitInfoClick: (BillSplitElement) -> Unit

    override fun getItemCount(): Int {
        return items.size
    }

    fun update(data: List<BillSplitElement>, onBillSplitInfoClick: (BillSplitElement) -> Unit) {
        items = data
        this.onBillSplitInfoClick = onBillSplitInfoClick
        // This redraws all rows, so a callback passed in a later update reaches every row on the
        // next bind.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BpsBillSplitViewHolder, position: Int) {
        holder.bind(items[position], onBillSplitInfoClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BpsBillSplitViewHolder {
        return BpsBillSplitViewHolder.get(parent)
    }
}
