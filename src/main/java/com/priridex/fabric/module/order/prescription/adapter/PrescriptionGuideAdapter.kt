/*
 * Adapter that lists guide cards for a prescription section, with one row per card in the given
 * list, all using the same guide-card layout. Each row is bound with its card, the shared listener
 * and the section.
 */
package com.priridex.fabric.module.order.prescription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionCard
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.fabric.module.order.prescription.viewholder.GuideCardViewHolder
import com.priridex.order.databinding.ItemGuideCardBinding

class PrescriptionGuideAdapter(
    private val section: PrescriptionSection,
    private val list: List<PrescriptionCard>,
    private val listener: PrescriptionInteraction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // An empty list shows no rows.
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates GuideCardViewHolder, so this check holds for every
        // holder from this adapter.
        if (holder is GuideCardViewHolder) {
            holder.bind(list[position], listener, section)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGuideCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GuideCardViewHolder(binding)
    }
}
