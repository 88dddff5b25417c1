/*
 * Holds one benefits-description row, assigning a display model converted from the data to the
 * binding variable, which the layout reads. get inflates the layout against the parent without
 * attaching it, as RecyclerView requires.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.databinding.BpsV4BenefitsDescriptionItemBinding
import com.priridex.fabric.patientdetails.models.BenefitsDescription

class BpsBenefitsDescriptionViewHolder(val binding: BpsV4BenefitsDescriptionItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: BenefitsDescription) {
        binding.benefitsDescriptionView = data.toBenefitsDescriptionView()
    }

    companion object {
        fun get(parent: ViewGroup): BpsBenefitsDescriptionViewHolder {
            val binding = BpsV4BenefitsDescriptionItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BpsBenefitsDescriptionViewHolder(binding)
        }
    }
}
