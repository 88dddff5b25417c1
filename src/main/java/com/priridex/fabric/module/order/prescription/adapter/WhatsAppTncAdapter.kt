/*
 * Lists PrescriptionHyperlink entries in a RecyclerView with a single row type. onCreateViewHolder
 * always inflates the WhatsApp terms layout, and onBindViewHolder gives each row its hyperlink and
 * the shared PrescriptionInteraction listener.
 */
package com.priridex.fabric.module.order.prescription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionHyperlink
import com.priridex.order.databinding.ItemWhatsappTncBinding

class WhatsAppTncAdapter(private val list: List<PrescriptionHyperlink>, private val listener: PrescriptionInteraction) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WhatsAppTncViewHolder) {
            holder.bind(list[position], listener)
        }
    }

    /**
     * getItemViewType is not overridden, so every row gets the default view type, and this method
     * ignores viewType and builds the same holder each time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWhatsappTncBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WhatsAppTncViewHolder(binding)
    }
}
