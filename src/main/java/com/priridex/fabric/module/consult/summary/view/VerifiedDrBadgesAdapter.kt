/*
 * Shows a fixed list of badges, one VerifiedDrBadgesViewHolder per badge, each inflated from
 * verified_dr_badges_item_view through data binding. The list is given to the constructor and has
 * no setter or notify call, so showing different badges needs a new adapter.
 */
package com.priridex.fabric.module.consult.summary.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.VerifiedDrBadgesItemViewBinding
import com.priridex.fabric.module.consult.model.Badge

class VerifiedDrBadgesAdapter (val badges: List<Badge>): RecyclerView.Adapter<VerifiedDrBadgesViewHolder>() {

    override fun getItemCount() = badges.size

    override fun onBindViewHolder(holder: VerifiedDrBadgesViewHolder, position: Int) {
        holder.bind(badges[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerifiedDrBadgesViewHolder {
        val binding = DataBindingUtil.inflate<VerifiedDrBadgesItemViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.verified_dr_badges_item_view,
            parent,
            false
        )
        return VerifiedDrBadgesViewHolder(binding)
    }
}
