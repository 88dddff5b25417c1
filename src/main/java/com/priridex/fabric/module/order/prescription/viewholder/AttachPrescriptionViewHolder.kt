/*
 * Binds a card that lists prescription sources: it sets a title, fills an inner RecyclerView with
 * a PrescriptionSourceAdapter for the section, and then reports a section-viewed event tagged with
 * the Android platform.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.prescription.adapter.PrescriptionSourceAdapter
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.order.R
import com.priridex.order.databinding.ItemAttachPrescriptionBinding

class AttachPrescriptionViewHolder(binding: ItemAttachPrescriptionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context: Context = itemView.context
    private val titleText: TextView = binding.titleText
    private val recyclerView: RecyclerView = binding.recyclerView

    fun bind(
        section: PrescriptionSection,
        listener: PrescriptionInteraction
    ) {

        // Only a null title falls back to the string resource; an empty title is shown as empty.
        titleText.text = section.title
            ?: context.getString(R.string.attach_prescription_title)

        // A span count of 1 lays the grid out as a single column.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 1)
        // A new adapter is built on every bind, so a reused holder shows only the current
        // section's sources.
        recyclerView.adapter = PrescriptionSourceAdapter(section, listener)

        listener.trackSectionViewedEvent(section) { builder ->
            builder.put("Platform", "Android")
        }
    }
}
