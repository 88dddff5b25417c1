/*
 * On every animation frame, writes the same fixed subtext into the home search bar text view of
 * MainFragment's new app-bar header.
 */
package com.priridex.fabric.home.aurora.ui

import android.animation.ValueAnimator

class HomeSearchBarAnimationListener(private val fragment: MainFragment,
                                     private val subText: String) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        fragment.binding.appbarHeaderNew.homeSearchBarTextView.text = subText
    }

}
