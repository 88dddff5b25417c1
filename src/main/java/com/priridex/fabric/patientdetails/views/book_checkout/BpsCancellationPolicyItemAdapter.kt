/*
 * Lists cancellation policy lines, holding its own list of SpanText items and handing each one to
 * a BpsCancellationPolicyItemViewHolder; it has a single view type.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priridex.fabric.patientdetails.models.SpanText

class BpsCancellationPolicyItemAdapter : RecyclerView.Adapter<BpsCancellationPolicyItemViewHolder>() {
    private val items = arrayListOf<SpanText>()
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces all rows and redraws the whole list; an empty list clears it, and later changes to
     * the caller's list are not seen.
     */
    fun update(data: List<SpanText>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BpsCancellationPolicyItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BpsCancellationPolicyItemViewHolder {
        return BpsCancellationPolicyItemViewHolder.get(parent)
    }
}
