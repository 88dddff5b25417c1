/*
 * RecyclerView adapter for side-menu navigation items: assigning navItems refreshes the whole
 * list, each row is inflated from nav_item_layout and bound through NavItemViewHolder, and a row
 * tap records the item's name with AppHomeEventTracker before passing its deep link to
 * onItemClick.
 */
package com.priridex.fabric.home.aurora.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.home.aurora.data.entity.NavItem
import com.priridex.fabric.home.aurora.utils.AppHomeEventTracker

class NavAdapter(private val onItemClick: (deepLink: String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means an empty list; setting any value, even the same list, triggers a full
     * notifyDataSetChanged.
     */
    var navItems: List<NavItem>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return navItems?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? NavItemViewHolder<*>)?.bindTo(navItems!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.nav_item_layout,
            parent,
            false
        )
        // The click lambda reads navItems at tap time with the holder's current position, so it
        // follows later list replacements; navItems must be non-null then.
        return NavItemViewHolder(binding) {position ->
            val navItem = navItems!![position]
            AppHomeEventTracker.SideMenu.trackInteracted(parent.context, navItem.name)
            onItemClick.invoke(navItem.deepLink)
        }
    }
}
