/*
 * Lists PlanDetails cards and keeps one of them marked selected: a tap on a card resets every
 * isPlanSelected flag, redraws, then reports the tapped plan.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.patientdetails.models.PlanDetails

class BpsPlanDetailsAdapter : RecyclerView.Adapter<BpsPlanDetailsViewHolder>() {

    var items: List<PlanDetails> = listOf()

    /**
     * Only update sets this; a card tap before update has run would read the uninitialized
     * lateinit and throw.
     */
    private lateinit var onPlanDetailsClick: (PlanDetails) -> Unit

    override fun getItemCount(): Int = items.size

    fun update(data: List<PlanDetails>, onPlanDetailsClick: (PlanDetails) -> Unit) {
        items = data
        this.onPlanDetailsClick = onPlanDetailsClick
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BpsPlanDetailsViewHolder, position: Int) {
        // Tapping index 1 of three plans sets the flags to false, true, false on the shared
        // PlanDetails objects before the caller's callback gets the plan.
        holder.bind(items[position]) { selectedPlan ->
            items.forEachIndexed { index, planDetails ->
                planDetails.isPlanSelected = index == position
            }
            notifyDataSetChanged()
            onPlanDetailsClick.invoke(selectedPlan)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BpsPlanDetailsViewHolder {
        return BpsPlanDetailsViewHolder.get(parent)
    }
}
