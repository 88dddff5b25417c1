/*
 * Binds one plan card. The popular badge and each optional text field show only when they have
 * content and are hidden otherwise, so a recycled card never keeps the previous plan's views. The
 * background drawable marks whether the plan is selected. A tap anywhere on the card passes the
 * bound PlanDetails to the callback that the adapter supplies.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.extensions.resources
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.databinding.BpsV4PlanDetailsItemBinding
import com.priridex.fabric.patientdetails.models.PlanDetails

class BpsPlanDetailsViewHolder(
    val binding: BpsV4PlanDetailsItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: PlanDetails, onPlanDetailsClick: (PlanDetails) -> Unit) {

        // Popular Icon
        binding.imgPopular.let {
            // Only an explicit true shows the badge; null counts as false.
            if (data.showPopularIcon == true) {
                ViewUtils.visible(it)

                // CenterInside runs before RoundedCorners, so the corners are rounded on the
                // fitted image; 24 is the rounding radius handed to Glide.
                Glide.with(binding.context)
                    .load(data.popularIconUrl)
                    .transform(CenterInside(), RoundedCorners(24))
                    .into(it)
            } else
                ViewUtils.gone(it)
        }

        // Plan Title
        binding.labelPlanType.let {
            // When isNotNullAndEmpty is false the label is hidden instead of showing blank text;
            // the amount, cut-off and saving labels below follow the same rule.
            if (data.planTitle.isNotNullAndEmpty()) {
                ViewUtils.visible(it)
                it.text = data.planTitle
            } else {
                ViewUtils.gone(it)
            }
        }

        // Plan Amount
        binding.labelPlanAmount.let {
            if (data.planAmountDisplayText.isNotNullAndEmpty()) {
                ViewUtils.visible(it)
                it.text = data.planAmountDisplayText
            } else {
                ViewUtils.gone(it)
            }
        }

        // Plan CutOff Amount
        binding.labelPlanCutAmount.let {
            if (data.planAmountCutOffText.isNotNullAndEmpty()) {
                ViewUtils.visible(it)
                // OR-ing adds the strike-through bit without dropping the other paint flags.
                it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                it.text = data.planAmountCutOffText
            } else {
                ViewUtils.gone(it)
            }
        }

        // Save Amount
        binding.labelPlanSaving.let {
            if (data.savedAmountDisplayText.isNotNullAndEmpty()) {
                ViewUtils.visible(it)
                it.text = data.savedAmountDisplayText
            } else {
                ViewUtils.gone(it)
            }
        }

        // Plan Background Border
        data.isPlanSelected.let {
            // Compared with true because the flag is nullable; null draws the unselected border.
            if (it == true) {
                binding.viewBackground.background =
                    binding.resources?.getDrawable(R.drawable.rounded_border_curious_blue_selected)
            } else {
                binding.viewBackground.background =
                    binding.resources?.getDrawable(R.drawable.rounded_border_neutral_dark_unselected)
            }
        }

        // Replaces any listener from an earlier bind, so a click reports the plan that is bound to
        // this card now.
        binding.root.setOnClickListener { onPlanDetailsClick.invoke(data) }
    }

    companion object {
        fun get(parent: ViewGroup): BpsPlanDetailsViewHolder =
            BpsPlanDetailsViewHolder(
                BpsV4PlanDetailsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
