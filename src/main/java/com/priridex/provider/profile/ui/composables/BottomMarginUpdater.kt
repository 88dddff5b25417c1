/*
 * Applies each frame of a ValueAnimator as the bottom margin of a ComposeView, through the margin
 * layout parameters passed in.
 */
package com.priridex.provider.profile.ui.composables

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

class BottomMarginUpdater(
    private val layoutParams: ViewGroup.MarginLayoutParams,
    private val composeView: ComposeView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, or this cast throws.
        val layoutParams = layoutParams.apply { bottomMargin = animation.animatedValue as Int }
        composeView.layoutParams = layoutParams
    }
}
