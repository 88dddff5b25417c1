/*
 * Lists benefit descriptions in a RecyclerView, creating one holder per row through the holder's
 * get factory and binding items by position.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.patientdetails.models.BenefitsDescription

class BpsBenefitsDescriptionAdapter : RecyclerView.Adapter<BpsBenefitsDescriptionViewHolder>() {

    /**
     * Assigning this directly does not notify the view; update does.
     */
    var items: List<BenefitsDescription> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    fun update(data: List<BenefitsDescription>) {
        items = data
        // The whole list is redrawn on each update, with no diffing between the old and new lists.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BpsBenefitsDescriptionViewHolder,
                                  position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): BpsBenefitsDescriptionViewHolder {
        return BpsBenefitsDescriptionViewHolder.get(parent)
    }
}
