/*
 * Binds one upload-source card. The adapter position picks the button icon, the label and a source
 * string. That same source string goes into a card-viewed analytics event and into the button's
 * click listener. Each bind replaces the previous click listener, so a recycled holder acts on its
 * latest section and position.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.order.R
import com.priridex.order.databinding.ItemUploadPrescriptionSourceBinding

class PrescriptionSourceViewHolder(val binding: ItemUploadPrescriptionSourceBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(section: PrescriptionSection, listener: PrescriptionInteraction, position: Int) {
        // Position 0 always gets the camera card, 1 the gallery card and any later one the health
        // records, so the cards have to come in that order.
        if (position == 0) {
            binding.uploadButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_camera_black, 0, 0, 0)
            binding.uploadButton.text = "Open camera"
        } else if (position == 1) {
            binding.uploadButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gallery_black, 0, 0, 0)
            binding.uploadButton.text = "Browse files"
        } else {
            binding.uploadButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_phr_aqua, 0, 0, 0)
            binding.uploadButton.text = "My Medvault Prescriptions"
        }
        // This repeats the mapping above in string form. For example, position 1 gives "gallery",
        // and any position other than 0 or 1, negative ones included, gives "health_records".
        val source = if (position == 0) "camera" else if (position == 1) "gallery" else "health_records"

        // This runs on every bind, so a card scrolled back into view is recorded as viewed again.
        listener.trackCardViewedEvent { builder ->
            builder.put("Platform", "Android")
            builder.put("Card Type", source)
            builder.put("Section Type", section.type)
        }

        // The source string chosen here is what the listener receives when the button is clicked.
        binding.uploadButton.setOnClickListener(PrescriptionSourceClickListener(section, listener, source))
    }
}
