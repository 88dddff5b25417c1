/*
 * Holds a horizontal strip of attached prescriptions above one large preview image. bind builds an
 * AttachPrescriptionAdapter and hands it two callbacks that both draw into the preview. The first
 * loads the chosen prescription and shows a placeholder while it loads. The second loads only the
 * placeholder. getImageView and getRecyclerView expose these two views to outside code. Each bind
 * also sends a section-viewed event.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager
import com.priridex.fabric.module.order.prescription.adapter.AttachPrescriptionAdapter
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.order.R
import com.priridex.order.databinding.ItemPreviewPrescriptionsBinding

class PrescriptionPreviewViewHolder(
    binding: ItemPreviewPrescriptionsBinding
) : RecyclerView.ViewHolder(binding.root) {


    private val prescriptionRv = binding.prescriptionRv
    private val prescriptionPreview = binding.prescriptionPreview

    fun getImageView(): ImageView {
        return prescriptionPreview
    }

    fun getRecyclerView(): RecyclerView {
        return prescriptionRv
    }

    fun bind(
        section: PrescriptionSection,
        listener: PrescriptionInteraction,
        source: String
    ) {

        // A new adapter is built on every bind, so the strip always reflects the section and
        // source passed in on that bind.
        val prescriptionAdapter = AttachPrescriptionAdapter(
            section,
            listener,
            source,
            { prescriptions, position ->
                GlideApp.with(prescriptionPreview)
                    .load(prescriptions[position].getImage(itemView.context))
                    .placeholder(R.drawable.image_placeholder)
                    .into(prescriptionPreview)
            },
            {
                // This callback clears the preview back to the placeholder drawable.
                GlideApp.with(prescriptionPreview)
                    .load(R.drawable.image_placeholder)
                    .into(prescriptionPreview)
            }
        )

        // This is the app's own LinearLayoutManager from core.ui.widgets, not the androidx class.
        // It is set to horizontal and not reversed.
        prescriptionRv.layoutManager = LinearLayoutManager(
            prescriptionRv.context,
            RecyclerView.HORIZONTAL,
            false
        )
        prescriptionRv.adapter = prescriptionAdapter

        listener.trackSectionViewedEvent(section) { builder ->
            builder.put("Platform", "Android")
        }

    }
}
