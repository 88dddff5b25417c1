/*
 * Adapter that lists the sources for providing a prescription in a section, using one view type
 * and one layout for every row. Each holder is bound with the section, the listener and its own
 * position.
 */
package com.priridex.fabric.module.order.prescription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.fabric.module.order.prescription.viewholder.PrescriptionSourceViewHolder
import com.priridex.order.databinding.ItemUploadPrescriptionSourceBinding

class PrescriptionSourceAdapter(
    private val section: PrescriptionSection,
    private val listener: PrescriptionInteraction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When the section's cards list is null, the count falls back to 2; with 3 cards it is 3.
     * Positions passed to holders run from 0 up to this count minus one.
     */
    override fun getItemCount(): Int {
        // One row for each of the section's cards (camera, gallery, health records).
        return section.cards?.size ?: 2
    }

    /**
     * Every row shares one type, so all rows recycle through the same view pool.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_SOURCE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only PrescriptionSourceViewHolder is created below, so this check always passes here.
        if (holder is PrescriptionSourceViewHolder)
            holder.bind(section, listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemUploadPrescriptionSourceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PrescriptionSourceViewHolder(binding)
    }

    companion object {
        private const val VIEW_TYPE_SOURCE = 0
    }
}
