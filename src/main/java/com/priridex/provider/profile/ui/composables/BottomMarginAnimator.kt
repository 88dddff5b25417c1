/*
 * Drives a ComposeView's bottom margin from a ValueAnimator, writing each frame's value into the
 * margin layout parameters it was given.
 */
package com.priridex.provider.profile.ui.composables

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

class BottomMarginAnimator(
    private val layoutParams: ViewGroup.MarginLayoutParams,
    private val composeView: ComposeView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = layoutParams.apply { bottomMargin = animation.animatedValue as Int }
        // Reassigning the params makes the view request a new layout.
        composeView.layoutParams = layoutParams
    }
}
