/*
 * Feeds a list of Disclaimer items to a RecyclerView, one CancellationPolicyItemViewHolder per
 * row, and its contents are replaced as a whole through update.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.book.data.model.checkin.Disclaimer

class CancellationPolicyAdapter : RecyclerView.Adapter<CancellationPolicyItemViewHolder>() {

    private val items = arrayListOf<Disclaimer>()

    override fun getItemCount(): Int = items.size

    /**
     * Copies the entries into its own list, so later changes to the caller's list do not reach the
     * adapter, and redraws every row because nothing is diffed.
     */
    fun update(data: List<Disclaimer>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CancellationPolicyItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CancellationPolicyItemViewHolder {
        return CancellationPolicyItemViewHolder.get(parent)
    }
}
