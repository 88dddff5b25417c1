/*
 * Fills the compact doctor row and sends taps on the whole row to the optional callback as the
 * row's current adapter position.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.fabric.core.ui.GenericViewHolder
import com.priridex.fabric.module.consult.databinding.ItemVerifiedDoctorBinding
import com.priridex.fabric.module.consult.model.Doctors

class ChatWithVerifiedDrViewHolder(val binding : ItemVerifiedDoctorBinding, internal val onKnowMoreClickListener : ((Int) -> Unit)?) : GenericViewHolder<Doctors>(binding.root) {

    /**
     * The click listener is set again on every bind, and the position is read only when the tap
     * happens; it is -1 (NO_POSITION) if the row has been removed.
     */
    override fun bind(data : Doctors?) {
        // Reports the clicked item's position
        binding.root.setOnClickListener { onKnowMoreClickListener?.invoke(bindingAdapterPosition) }
        binding.doctor = data
        binding.executePendingBindings()
    }
}
