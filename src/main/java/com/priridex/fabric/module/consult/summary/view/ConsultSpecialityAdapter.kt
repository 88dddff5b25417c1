/*
 * Shows a plain, non-paged list of payment-summary specialities. Assigning specialities stores the
 * given list reference without copying it and redraws every row. Changes made to that same list
 * elsewhere are not shown until the property is assigned again. Each row is bound to a new
 * ConsultSpecialityViewHolder.
 */
package com.priridex.fabric.module.consult.summary.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.ItemConsultSpecialityBinding
import com.priridex.fabric.module.consult.model.PaymentSummarySpecialityDto

class ConsultSpecialityAdapter: RecyclerView.Adapter<ConsultSpecialityViewHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so nothing is drawn before the first assignment.
        return specialities?.size ?: 0
    }

    var specialities: List<PaymentSummarySpecialityDto>? = null
        set(value) {
            field = value
            // Without this refresh call, RecyclerView keeps showing the old rows; every row is
            // rebound because there is no diffing.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsultSpecialityViewHolder {
        val viewBinding: ItemConsultSpecialityBinding = DataBindingUtil
            .inflate(LayoutInflater.from(parent.context), R.layout.item_consult_speciality, parent, false)

        return ConsultSpecialityViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ConsultSpecialityViewHolder, position: Int) {
        // The position is always below the size returned by getItemCount, so get does not go out
        // of bounds.
        holder.bind(specialities?.get(position))
    }
}
