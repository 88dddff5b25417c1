/*
 * Binds a corporate banner, loading the section's logo with Glide and setting its text, then
 * reports a section-viewed event tagged with the Android platform.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.order.R
import com.priridex.order.databinding.ItemCorporateBannerBinding

class CorporateBannerViewHolder(val binding: ItemCorporateBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(section: PrescriptionSection, listener: PrescriptionInteraction) {
        // The placeholder drawable shows while the logo loads.
        GlideApp.with(binding.logoImage).load(section.logoUrl)
            .placeholder(R.drawable.ic_image_placeholder).into(binding.logoImage)

        binding.bannerText.text = section.text

        listener.trackSectionViewedEvent(section) { builder ->
            builder.put("Platform", "Android")
        }
    }
}
