/*
 * Shows a prescription guide section. bind sets the section title but keeps it hidden, fills an
 * inner vertical list with the section's cards through PrescriptionGuideAdapter, and then reports
 * a section-viewed event.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.prescription.adapter.PrescriptionGuideAdapter
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.order.databinding.ItemPrescriptionGuideBinding

class PrescriptionGuideViewHolder(binding: ItemPrescriptionGuideBinding) :
        RecyclerView.ViewHolder(binding.root) {

    private val titleText = binding.titleText
    private val guideRecyclerView = binding.guideRecyclerView

    fun bind(
            section: PrescriptionSection,
            listener: PrescriptionInteraction
    ) {
        titleText.text = section.title
        // The title is set but kept hidden
        titleText.visibility = View.GONE
        // A new layout manager and adapter are created on every bind, so a recycled holder starts
        // its list fresh instead of reusing the previous section's list.
        guideRecyclerView.layoutManager = LinearLayoutManager(guideRecyclerView.context)

        // A section whose cards are null gets an empty list, so the adapter shows no rows.
        guideRecyclerView.adapter = PrescriptionGuideAdapter(
                section,
                section.cards ?: ArrayList(),
                listener
        )

        // This runs once per bind, so binding the holder again calls the viewed event again.
        listener.trackSectionViewedEvent(section) { builder ->
            builder.put("Platform", "Android")
        }
    }
}
