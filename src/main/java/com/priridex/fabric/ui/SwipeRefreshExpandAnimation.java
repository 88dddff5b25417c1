/*
 * Expands a SuperSwipeRefreshLayout by driving its animation progress from 0 up to 1 on each
 * frame.
 */
package com.priridex.fabric.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class SwipeRefreshExpandAnimation extends Animation {

    public final SuperSwipeRefreshLayout layout;

    public SwipeRefreshExpandAnimation(SuperSwipeRefreshLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // Progress follows the interpolated time directly, so 0.25 sets 0.25.
        SuperSwipeRefreshLayout.setAnimationProgress(layout, interpolatedTime);
    }
}
