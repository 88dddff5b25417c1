/*
 * Adapter for the bullet lines in the safety card's nested list. update replaces the whole list,
 * and notifyDataSetChanged makes every row rebind. onBindViewHolder hands the SpanText at each
 * position to its holder.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.patientdetails.models.SpanText

class BpsSafetyMeasuresItemAdapter() :
    RecyclerView.Adapter<BpsSafetyMeasuresItemViewHolder>() {

    private val items: ArrayList<SpanText> = arrayListOf()

    override fun getItemCount() = items.size

    /**
     * Copies the elements into items, so later changes to the caller's list only show after update
     * runs again.
     */
    fun update(data: List<SpanText>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BpsSafetyMeasuresItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BpsSafetyMeasuresItemViewHolder {
        return BpsSafetyMeasuresItemViewHolder.get(parent)
    }
}
