/*
 * Inflates and binds one row of the safety measures list, showing a SpanText's text as a bullet
 * item.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.databinding.BpsV4SafetyMeasuresItemBinding
import com.priridex.fabric.patientdetails.models.SpanText

class BpsSafetyMeasuresItemViewHolder(val binding: BpsV4SafetyMeasuresItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: SpanText) {
        // Concatenation puts a bullet and a space before the text, so a text of Wear a mask shows
        // as • Wear a mask.
        binding.itemText.text = "\u2022 " + data.text
    }

    companion object {
        fun get(parent: ViewGroup): BpsSafetyMeasuresItemViewHolder {
            return BpsSafetyMeasuresItemViewHolder(
                BpsV4SafetyMeasuresItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }
}
