/*
 * Binds an upload card by setting one click listener on the whole row, built from the section, the
 * interaction listener and the caller's source string.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.order.databinding.ItemAddPrescriptionUploadBinding

class AddPrescriptionViewHolder(binding: ItemAddPrescriptionUploadBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        section: PrescriptionSection,
        listener: PrescriptionInteraction,
        source: String
    ) {
        // Each bind replaces the previous listener, so a recycled holder only acts for the section
        // it was last bound to.
        itemView.setOnClickListener(PrescriptionSourceClickListener(section, listener, source))
    }
}
