/*
 * Holds one data-bound search result row, showing the problem area's name and passing that area to
 * the adapter's callback when the row is tapped.
 */
package com.priridex.fabric.module.consult.home.view

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.consult.databinding.ItemConsultSearchBinding
import com.priridex.fabric.module.consult.network.entity.ProblemArea

@StabilityInferred(parameters = 0)
class ConsultSearchViewHolder(private val binding: ItemConsultSearchBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(area: ProblemArea, onResultClicked: (ProblemArea) -> Unit) {

        binding.resultText.text = area.name
        // Set again on each bind, so a recycled row reports only its latest area.
        binding.root.setOnClickListener { onResultClicked(area) }
    }
}
