/*
 * Collapses a SuperSwipeRefreshLayout by driving its animation progress from 1 down to 0 on each
 * frame.
 */
package com.priridex.fabric.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class SwipeRefreshCollapseAnimation extends Animation {

    public final SuperSwipeRefreshLayout layout;

    public SwipeRefreshCollapseAnimation(SuperSwipeRefreshLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // For example, an interpolatedTime of 0.25 sets the progress to 0.75.
        SuperSwipeRefreshLayout.setAnimationProgress(layout, 1.0f - interpolatedTime);
    }
}
