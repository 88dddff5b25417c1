/*
 * Puts one string into the item layout's imageUrl variable and runs the binding at once, so the
 * row is updated before bind returns.
 */
package com.priridex.fabric.module.consult.summary.view

import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.consult.databinding.ItemValuePropsBinding

internal class ValuePropsViewHolder(val binding: ItemValuePropsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(imageUrl: String?) {
        binding.imageUrl = imageUrl
        binding.executePendingBindings()
    }
}
