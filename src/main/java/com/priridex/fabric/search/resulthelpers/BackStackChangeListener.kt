/*
 * Forwards each fragment back-stack change to the holder's handleBackStackChanged, always passing
 * false.
 */
package com.priridex.fabric.search.resulthelpers

import androidx.fragment.app.FragmentManager

class BackStackChangeListener(private val holder: ReachSpotlightViewHolder) :
    FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        holder.handleBackStackChanged(false)
    }
}
