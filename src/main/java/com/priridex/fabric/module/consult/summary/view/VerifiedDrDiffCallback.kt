package com.priridex.fabric.module.consult.summary.view

import androidx.recyclerview.widget.DiffUtil
import com.priridex.fabric.module.consult.model.Doctors

/**
 * Verified doctors are the same row when their ids match, and unchanged when all their fields
 * match.
 */
object VerifiedDrDiffCallback {
    val callback = object : DiffUtil.ItemCallback<Doctors>() {
        override fun areItemsTheSame(oldItem: Doctors, newItem: Doctors) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Doctors, newItem: Doctors) = oldItem == newItem
    }
}
