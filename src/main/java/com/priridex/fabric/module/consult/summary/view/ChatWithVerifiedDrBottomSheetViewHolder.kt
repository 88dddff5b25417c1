/*
 * Fills the detail layout for one doctor, including a nested badge list, and sets up no click
 * handling.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.fabric.core.ui.GenericViewHolder
import com.priridex.fabric.module.consult.databinding.ItemVerifiedDoctorDetailsBinding
import com.priridex.fabric.module.consult.model.Doctors

class ChatWithVerifiedDrBottomSheetViewHolder(val binding : ItemVerifiedDoctorDetailsBinding) : GenericViewHolder<Doctors>(binding.root) {
    override fun bind(data: Doctors?) {
        binding.doctor = data
        // The badge adapter is replaced when badges exist; otherwise the badge list is cleared.
        if(!data?.badges.isNullOrEmpty()) {
            // The guard above means badges is non-null and non-empty here, so the !! cannot fail;
            // each bind builds a new badge adapter.
            binding.rlDrBadges.adapter = VerifiedDrBadgesAdapter(data?.badges!!)
        } else {
            binding.rlDrBadges.adapter = null
        }
        // Applies the bindings right away, so a recycled row does not briefly show the previous
        // doctor.
        binding.executePendingBindings()
    }
}
