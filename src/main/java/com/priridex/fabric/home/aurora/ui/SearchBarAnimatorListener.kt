/*
 * Loops the search bar hint: each uncancelled end advances a shared index, shows that text and
 * restarts the fragment's search animation, and a cancel resets the text offset.
 */
package com.priridex.fabric.home.aurora.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.priridex.home.databinding.HomeHeaderBinding
import kotlin.jvm.internal.Ref

/**
 * Cycles the search bar texts, showing the next one and restarting the animation each time it ends.
 */
class SearchBarAnimatorListener(private val binding: HomeHeaderBinding,
                                private val translationOffset: Float,
                                private val indexRef: Ref.IntRef,
                                private val texts: Array<String>,
                                private val fragment: MainFragment) : AnimatorListenerAdapter() {
    /**
     * Set on cancel and cleared on start, because Android calls onAnimationEnd after a cancel too,
     * and this flag keeps a cancelled run from advancing.
     */
    var isCancelled = false

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        binding.homeSearchBarTextView.translationY = translationOffset
        isCancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (!isCancelled) {
            // Wraps to zero past the last text, so with three texts index 2 becomes 3 and resets
            // to 0.
            indexRef.element++
            if (indexRef.element >= texts.size) indexRef.element = 0
            binding.homeSearchBarTextView.setText(texts[indexRef.element])
            fragment.searchAnimation.start()
        }
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        isCancelled = false
    }
}
