/*
 * Animator update listener that calls requestLayout on a LinearLayout every frame, so each new
 * animated value, such as weightSum, is applied on screen.
 */
package com.priridex.fabric.profilecompletion;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

public final class LayoutRequestListener implements ValueAnimator.AnimatorUpdateListener{

    public final LinearLayout layout;

    public LayoutRequestListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        layout.requestLayout();
    }
}
