/*
 * Shows a fixed list of prescription images in a nested RecyclerView and picks one of two layouts
 * from how many prescriptions there are. onCreateViewHolder builds the single-item holder for view
 * type 0 and the multi-item holder for type 1. onBindViewHolder then passes each holder the whole
 * list, its position, the listener and the owning section.
 */
package com.priridex.fabric.module.order.prescription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.prescription.helper.Prescription
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.order.databinding.ItemReviewPrescriptionItemBinding
import com.priridex.order.databinding.ItemReviewPrescriptionItemsBinding

class ReviewPrescriptionAdapter(private val prescriptions: List<Prescription>, private val listener: PrescriptionInteraction, private val section: PrescriptionSection) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    override fun getItemCount(): Int {
        return prescriptions.size
    }

    // A single prescription uses view type 0, several use view type 1
    override fun getItemViewType(position: Int): Int {
        // The type comes from the list size, not from the position, so all rows share one layout.
        // With 3 prescriptions every row is type 1, and an empty list never asks for a type at
        // all.
        return if (prescriptions.size == 1) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both branches make the same call; the holders differ only in the layout they were
        // inflated from.
        when (holder) {
            is ReviewPrescriptionSingleItemViewHolder -> {
                holder.bind(prescriptions, position, listener, section)
            }
            is ReviewPrescriptionMultiItemViewHolder -> {
                holder.bind(prescriptions, position, listener, section)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {

        0 -> {
            val binding = ItemReviewPrescriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ReviewPrescriptionSingleItemViewHolder(binding)
        }

        1 -> {
            val binding = ItemReviewPrescriptionItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ReviewPrescriptionMultiItemViewHolder(binding)
        }

        else -> {
            throw IllegalStateException("View type $viewType not supported!")
        }
    }
}
