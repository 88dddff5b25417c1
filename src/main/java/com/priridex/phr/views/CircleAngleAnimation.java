/*
 * Animates a CircularGraph's arc from its current angle to a target percentage in degrees, setting
 * the interpolated angle each frame.
 */
package com.priridex.phr.views;

import android.view.animation.Animation;
import android.view.animation.Transformation;


public final class CircleAngleAnimation extends Animation {
    public final float startAngle;
    public final float targetAngle;
    public final CircularGraph graph;

    public CircleAngleAnimation(CircularGraph circle, int targetAngle) {
        this.startAngle = circle.getAngle();
        // A percent times 3.6 gives degrees, and the cast truncates, so 100 becomes 360 and 33
        // becomes 118.
        this.targetAngle = (int) (targetAngle * 3.6f);
        this.graph = circle;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        //Angle that is being set.
        final float angle = (targetAngle - startAngle) * interpolatedTime + startAngle;
        graph.setAngle(angle);
        graph.requestLayout();
    }
}
