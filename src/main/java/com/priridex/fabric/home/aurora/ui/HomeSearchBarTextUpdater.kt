/*
 * Animator update listener that sets the home search bar text in MainFragment's new header to one
 * fixed subtext on each frame.
 */
package com.priridex.fabric.home.aurora.ui

import android.animation.ValueAnimator

class HomeSearchBarTextUpdater(private val fragment: MainFragment,
                               private val subText: String) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        fragment.binding.appbarHeaderNew.homeSearchBarTextView.text = subText
    }
}
