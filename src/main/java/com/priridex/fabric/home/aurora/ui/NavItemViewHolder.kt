/*
 * Generic view holder that binds a NavItem into any data-binding layout and reports row taps to a
 * position-based callback wired once in init.
 */
package com.priridex.fabric.home.aurora.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.home.aurora.data.entity.NavItem

class NavItemViewHolder<T : ViewDataBinding>(
    private val binding: T,
    onClick: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener{
            val position = bindingAdapterPosition
            // NO_POSITION, as during removal or before layout, is ignored so the callback never
            // receives -1.
            if (position != RecyclerView.NO_POSITION) onClick.invoke(position)
        }
    }
    fun bindTo(navItem: NavItem) {
        // 112 is the layout's data binding variable id for the nav item
        binding.setVariable(112, navItem)
        // Applies the binding now instead of on the next frame, so a recycled row does not briefly
        // show its previous item.
        binding.executePendingBindings()
    }
}
