/*
 * On every frame of the loader's animator, unless the loader is paused, passes the shape's current
 * radius to the shop view's visibility update.
 */
package com.priridex.fabric.module.order.ui

import android.animation.ValueAnimator

class LoaderAnimationListener(
    private val loader: SplitOrderLoader
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        if (!loader.isPaused) {
            val radius = loader.shape.radius
            loader.shopView.updateShopVisibility(radius)
        }
    }
}
