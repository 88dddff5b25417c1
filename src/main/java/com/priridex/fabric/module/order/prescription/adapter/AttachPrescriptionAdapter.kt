/*
 * Adapter for the attach-prescription strip. Position 0 is an add tile, and each following
 * position shows one prescription image from the section. Both holder kinds receive the section
 * and listener. Image holders also get the full prescription list, their index in it, and the
 * callbacks for updating the preview and attaching a placeholder image.
 */
package com.priridex.fabric.module.order.prescription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.prescription.helper.Prescription
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.fabric.module.order.prescription.viewholder.AddPrescriptionViewHolder
import com.priridex.fabric.module.order.prescription.viewholder.PrescriptionImageViewHolder
import com.priridex.order.databinding.ItemAddPrescriptionUploadBinding
import com.priridex.order.databinding.ItemPrescriptionImageBinding

class AttachPrescriptionAdapter(
    private val section: PrescriptionSection,
    private val listener: PrescriptionInteraction,
    private val source: String,
    private val updateImagePreview: (List<Prescription>, Int) -> Unit,
    private val attachPlaceholderImage: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Fetched once when the adapter is built; the adapter does not call getPrescriptions again.
     */
    private val prescriptions = section.getPrescriptions()

    // the first position holds the add-prescription tile, images follow it
    override fun getItemCount(): Int {
        // With no prescriptions the count is 1, showing only the add tile; with 3 prescriptions it
        // is 4.
        return prescriptions.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_ADD_PRESCRIPTION
        } else {
            VIEW_TYPE_PRESCRIPTION_IMAGE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddPrescriptionViewHolder -> {
                holder.bind(section, listener, source)
            }
            is PrescriptionImageViewHolder -> {
                // Subtracting one skips the add tile, so position 1 maps to prescription index 0
                // and position 3 to index 2.
                holder.bind(
                    section,
                    prescriptions,
                    position - 1,
                    listener,
                    updateImagePreview,
                    attachPlaceholderImage
                )
            }
        }
    }

    /**
     * The view type picks the layout: the add tile inflates the upload binding, and every other
     * row inflates the image binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PRESCRIPTION_IMAGE -> {
                val binding = ItemPrescriptionImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PrescriptionImageViewHolder(binding)
            }
            VIEW_TYPE_ADD_PRESCRIPTION -> {
                val binding = ItemAddPrescriptionUploadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AddPrescriptionViewHolder(binding)
            }
            else -> throw IllegalStateException("View type $viewType not supported!")
        }
    }

    /**
     * The values only need to differ, because getItemViewType and onCreateViewHolder use them as
     * matching keys.
     */
    companion object {
        private const val VIEW_TYPE_PRESCRIPTION_IMAGE = 0
        private const val VIEW_TYPE_ADD_PRESCRIPTION = 1
    }
}
