/*
 * Fills one plan description row: Glide loads the item's icon, and the cutOffText flag sets how
 * the text label looks. get inflates the row's binding without attaching it to the parent, which
 * leaves attaching to RecyclerView.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.databinding.BpsV4PlanDescriptionItemBinding
import com.priridex.fabric.patientdetails.models.PlanDescription

class BpsPlanDescriptionViewHolder(val binding: BpsV4PlanDescriptionItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: PlanDescription) {
        // Icon
        Glide.with(binding.context).load(data.icon).into(binding.imgUpsellBenefits)

        // Text
        binding.labelBenefit.apply {
            text = data.text
            // Only an explicit true strikes the text through in dark grey; false and null both get
            // the plain black style.
            if (data.cutOffText == true) {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                setTextColor(ContextCompat.getColor(binding.context, R.color.dark_grey))
            } else {
                // Clears only the strike-through bit and keeps the other paint flags, so a
                // recycled row that showed a struck item does not carry it over.
                paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                setTextColor(ContextCompat.getColor(binding.context, R.color.black))
            }
        }
    }

    companion object {
        fun get(parent: ViewGroup): BpsPlanDescriptionViewHolder =
            BpsPlanDescriptionViewHolder(
                BpsV4PlanDescriptionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

}
