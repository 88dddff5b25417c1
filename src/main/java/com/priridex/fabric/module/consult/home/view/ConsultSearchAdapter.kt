/*
 * Shows problem-area search results in a RecyclerView and forwards row taps to the callback given
 * at construction. updateList diffs the current list against the new one, swaps the backing list,
 * then dispatches the diff. clear empties the list and redraws all rows. Each view holder binds a
 * row to its item and to the click callback.
 */
package com.priridex.fabric.module.consult.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.ItemConsultSearchBinding
import com.priridex.fabric.module.consult.network.entity.ProblemArea

@StabilityInferred(parameters = 0)
class ConsultSearchAdapter(private val onResultClicked: (ProblemArea) -> Unit) : RecyclerView.Adapter<ConsultSearchViewHolder>() {
    private val results: ArrayList<ProblemArea> = arrayListOf()

    fun clear() {
        results.clear()
        // Redraws every row with no item animations, since there is no diff to dispatch.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = results.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsultSearchViewHolder {
        val binding = DataBindingUtil.inflate<ItemConsultSearchBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_consult_search,
            parent,
            false
        )
        return ConsultSearchViewHolder(binding)
    }

    fun updateList(newSearchResult: List<ProblemArea>) {
        // The diff must run before results is cleared, because the callback reads this same list
        // by reference; clearing first would diff against an empty list. The true argument reports
        // reordered items as moves.
        val diff = DiffUtil.calculateDiff(ConsultSearchDiffCallBack(results, newSearchResult), true)
        results.clear()
        results.addAll(newSearchResult)
        // Dispatched after the swap so rebinds read the new items.
        diff.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ConsultSearchViewHolder, position: Int) {
        val result = results[position]
        holder.bind(result, onResultClicked)
    }
}
