/*
 * Animation that moves a ProfileProgressBar's percentage in linear steps, from the value it had at
 * construction to a target. It requests a new layout on each frame, and the duration is set
 * separately.
 */
package com.priridex.fabric.phr.misc;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.priridex.fabric.core.ui.widgets.ProfileProgressBar;

public final class ProgressAnimator extends Animation {
    public final int startPercentage;
    public final int targetPercentage;
    public final ProfileProgressBar progressBar;

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {

        // Example: start 20, target 80 and interpolatedTime 0.5 give 20 + (int)(60 * 0.5) = 50.
        // The int cast truncates toward zero.
        this.progressBar.setPercentage(this.startPercentage
                + (int)((float)(this.targetPercentage - this.startPercentage) * interpolatedTime));
        this.progressBar.requestLayout();
    }

    public ProgressAnimator(final ProfileProgressBar progressBar, int targetPercentage) {

        super();
        this.startPercentage = progressBar.getPercentage();
        this.targetPercentage = targetPercentage;
        this.progressBar = progressBar;
    }

    public final void setAnimationDuration(int oldValue, int newValue, int delayBetweenTicks) {

        // Example: oldValue 20, newValue 80 and delayBetweenTicks 10 give 600 ms. These arguments
        // are independent of the start and target fields.
        this.setDuration((long)(Math.abs(newValue - oldValue) * delayBetweenTicks));
    }
}
