/*
 * Computes points on a cubic Bezier curve for property animation, using two fixed control points
 * plus the start and end values the animator passes in. The animator supplies a fraction on each
 * frame, and each evaluate call returns a new point.
 */
package com.priridex.fabric.module.order.view.customview;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public final class BezierEvaluator implements TypeEvaluator<PointF> {

    /**
     * Control points are kept by reference, so mutating them later changes the curve used by any
     * animation still running with this evaluator.
     */
    public final PointF controlPoint1;
    public final PointF controlPoint2;

    public BezierEvaluator(PointF controlPoint1, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    @Override
    public final PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        float startX = startValue.x;
        float startY = startValue.y;

        float endX = endValue.x;
        float endY = endValue.y;

        // At fraction 0 only the start term remains, and at 1 only the end term. At 0.5 the four
        // weights are 0.125, 0.375, 0.375 and 0.125, which sum to one.
        float progress = 1 - fraction;
        float progressSquare = progress * progress;

        // Each control point is weighted by its own cubic Bernstein coefficient
        PointF pointF = new PointF();
        pointF.x = (progressSquare * progress) * startX;
        pointF.x += 3f * progress * progress * fraction * controlPoint1.x;
        pointF.x += 3f * progress * fraction * fraction * controlPoint2.x;
        pointF.x += (fraction * fraction * fraction) * endX;

        pointF.y = (progressSquare * progress) * startY;
        pointF.y += 3f * progress * progress * fraction * controlPoint1.y;
        pointF.y += 3f * progress * fraction * fraction * controlPoint2.y;
        pointF.y += (fraction * fraction * fraction) * endY;

        return pointF;
    }
}
