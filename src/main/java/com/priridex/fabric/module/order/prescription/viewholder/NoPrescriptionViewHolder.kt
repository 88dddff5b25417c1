/*
 * Binds the row for a section with no prescription: its title, an underlined know-more link taken
 * from the section action, a whole-row click handler, and a section-viewed event on each bind. The
 * click logic sits in the companion and needs only the listener and the section. It opens the
 * section's deep link and then reports an interaction event with the section type, the deep link
 * and the platform.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.order.databinding.ItemNoPrescriptionBinding

class NoPrescriptionViewHolder(binding: ItemNoPrescriptionBinding) : RecyclerView.ViewHolder(binding.root) {

    private val titleText = binding.titleText

    private val knowMore = binding.knowMore

    fun bind(section: PrescriptionSection, listener: PrescriptionInteraction) {
        titleText.text = section.title ?: ""
        knowMore.text = section.action?.text ?: ""
        knowMore.paintFlags = knowMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The lambda captures this bind's section, so a recycled row gets a handler for its new
        // section.
        itemView.setOnClickListener { onSectionClick(listener, section) }
        listener.trackSectionViewedEvent(section) {
            it.put("Platform", "Android")
        }
    }

    companion object {
        fun onSectionClick(listener: PrescriptionInteraction, section: PrescriptionSection) {
            // A missing action passes a null deep link here, while the event below records an
            // empty string instead.
            listener.openDeepLink(section.action?.deeplink)
            listener.trackSectionInteractedEvent {
                it.put("Section Type", section.type)
                it.put("Deep Link", section.action?.deeplink ?: "")
                it.put("Platform", "Android")
            }
        }
    }
}
