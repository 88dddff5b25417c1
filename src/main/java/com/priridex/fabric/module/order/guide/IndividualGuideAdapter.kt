/*
 * Binds a fixed list of GuideCards to RecyclerView rows, inflating one ItemIndividualGuideBinding
 * per holder and delegating the filling of each row to IndividualGuideViewHolder.bind.
 */
package com.priridex.fabric.module.order.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.order.databinding.ItemIndividualGuideBinding

class IndividualGuideAdapter(private val list: List<GuideCard>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates IndividualGuideViewHolder, so for holders from this
        // adapter the check always passes.
        if (holder is IndividualGuideViewHolder) {
            holder.bind(list[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemIndividualGuideBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return IndividualGuideViewHolder(binding)
    }
}
