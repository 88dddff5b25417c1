/*
 * Lists the detail lines of a split bill in a RecyclerView. update replaces the data, and each row
 * is handed to the view holder, which inflates and fills it.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.patientdetails.models.SplitInDetail

class BpsV4BillSplitItemInfoAdapter :
    RecyclerView.Adapter<BpsV4BillSplitItemInfoViewHolder>() {

    /**
     * The list starts empty, so no rows show until update is called.
     */
    private var items = listOf<SplitInDetail>()

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(data: List<SplitInDetail>) {
        // The caller's list reference is kept as given. notifyDataSetChanged then redraws every
        // row, which is why the lint warning is suppressed.
        items = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BpsV4BillSplitItemInfoViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BpsV4BillSplitItemInfoViewHolder {
        // There is only one row type, so viewType is not used.
        return BpsV4BillSplitItemInfoViewHolder.get(parent)
    }
}
