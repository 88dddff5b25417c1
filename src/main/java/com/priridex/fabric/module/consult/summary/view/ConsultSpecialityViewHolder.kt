/*
 * Holds one speciality row and binds one PaymentSummarySpecialityDto, which may be null, into its
 * layout.
 */
package com.priridex.fabric.module.consult.summary.view

import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.consult.databinding.ItemConsultSpecialityBinding
import com.priridex.fabric.module.consult.model.PaymentSummarySpecialityDto

class ConsultSpecialityViewHolder(val binding: ItemConsultSpecialityBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(speciality: PaymentSummarySpecialityDto?) {
        binding.speciality = speciality
        // Applies the binding now, so a recycled row shows its new speciality at once.
        binding.executePendingBindings()
    }
}
