/*
 * Shows one safety-measure string in a row by inserting it into the safety_measure_item format
 * resource, and get inflates that row for a RecyclerView parent.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.databinding.SafetyMeasureItemBinding

class SafetyMeasureItemViewHolder(val binding: SafetyMeasureItemBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(data: String) {
        // getString(id, arg) puts data into the resource's placeholder, and the rest of the
        // displayed text comes from the resource.
        binding.itemText.text = binding.context.resources.getString(R.string.safety_measure_item, data)
    }

    companion object {
        fun get(parent: ViewGroup): SafetyMeasureItemViewHolder {
            // The parent supplies the layout params; attachToParent is false because RecyclerView
            // adds the view itself.
            val binding = SafetyMeasureItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SafetyMeasureItemViewHolder(binding)
        }
    }
}
