/*
 * Shows a list of PlanDescription rows in a RecyclerView, with each row drawn by
 * BpsPlanDescriptionViewHolder; update swaps the whole list and redraws every row.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.patientdetails.models.PlanDescription

class BpsPlanDescriptionAdapter : RecyclerView.Adapter<BpsPlanDescriptionViewHolder>() {

    var items: List<PlanDescription> = listOf()

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the list reference instead of copying it, then calls notifyDataSetChanged so every
     * row rebinds.
     */
    fun update(data: List<PlanDescription>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BpsPlanDescriptionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BpsPlanDescriptionViewHolder {
        return BpsPlanDescriptionViewHolder.get(parent)
    }
}
