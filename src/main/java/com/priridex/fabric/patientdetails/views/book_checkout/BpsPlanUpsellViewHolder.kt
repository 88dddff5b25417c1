/*
 * Binds the upsell section: a horizontal list of plan cards above a vertical list of the chosen
 * plan's description rows. The description list starts with the plan flagged as selected. Each
 * card tap reports the plan to the caller and then swaps in that plan's descriptions.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.databinding.BpsV4PlanUpsellBinding
import com.priridex.fabric.patientdetails.models.PlanDetails
import com.priridex.fabric.patientdetails.models.PlanUpsell

class BpsPlanUpsellViewHolder(val binding: BpsV4PlanUpsellBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * This holder owns both adapters and reuses them across binds, so each bind replaces their
     * contents.
     */
    private val planDetailsAdapter = BpsPlanDetailsAdapter()
    private val planDescriptionAdapter = BpsPlanDescriptionAdapter()

    fun bind(data: PlanUpsell, onPlanDetailsAction: (PlanDetails) -> Unit) {
        // A null or empty plan list returns before any view is touched, which leaves the holder as
        // it was.
        val planDetails = data.planDetails ?: return
        if (planDetails.isEmpty()) {
            return
        }

        binding.title.text = data.headerText ?: String()
        // Found before the cards are set up, so the first plan flagged selected supplies the
        // starting descriptions; if no plan is flagged, this bind does not update the description
        // list.
        val selectedPlan = planDetails.firstOrNull { it.isPlanSelected == true }

        // Plan Details
        binding.rvPlanDetails.apply {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            adapter = planDetailsAdapter
        }
        planDetailsAdapter.update(planDetails) { planDetails ->
            onPlanDetailsAction.invoke(planDetails)
            planDetails.planDescription?.let { planDescriptionAdapter.update(it) }
        }

        // Plan Description
        binding.rvPlanDescription.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            adapter = planDescriptionAdapter
        }
        selectedPlan?.planDescription?.let { planDescriptionAdapter.update(it) }
    }

    companion object {
        fun get(parent: ViewGroup): BpsPlanUpsellViewHolder =
            BpsPlanUpsellViewHolder(
                BpsV4PlanUpsellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
