/*
 * Holds one badge row: bind sets the layout's badge variable, which may be null, and runs the
 * binding at once so the row shows the new badge before bind returns.
 */
package com.priridex.fabric.module.consult.summary.view

import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.consult.databinding.VerifiedDrBadgesItemViewBinding
import com.priridex.fabric.module.consult.model.Badge

class VerifiedDrBadgesViewHolder(private val binding: VerifiedDrBadgesItemViewBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(badge: Badge?) {
        binding.badge = badge
        binding.executePendingBindings()
    }
}
