/*
 * Frame layout that clips chosen children to a circle so a reveal animation can grow or shrink
 * them. Through the RevealTarget methods, a caller sets the target child, the circle centre and
 * whether every child is clipped. It then drives setRevealRadius, which stores the radius and
 * invalidates so that drawChild runs again with the new circle.
 */
package com.priridex.fabric.ui.revealview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.priridex.fabric.ui.revealview.animation.RevealTarget;

public class RevealFrameLayout extends FrameLayout implements RevealTarget {
    View target;
    boolean clipOutlines;
    /**
     * Stays 0 until setRevealRadius is first called.
     */
    float revealRadius;
    float revealCenterX;
    float revealCenterY;

    /**
     * Reused for every clipped child so drawChild allocates nothing per frame; it is reset before
     * each use.
     */
    Path clipPath = new Path();

    public RevealFrameLayout(Context context) {
        this(context, null);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setTarget(View target) {
        this.target = target;
    }

    @Override
    public void setRevealCenter(float x, float y) {
        revealCenterX = x;
        revealCenterY = y;
    }

    @Override
    public void setClipOutlines(boolean clipOutlines) {
        this.clipOutlines = clipOutlines;
    }

    public void setRevealRadius(float revealRadius) {
        this.revealRadius = revealRadius;
        invalidate();
    }

    public float getRevealRadius() {
        return revealRadius;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean drawChild;
        // Children other than the target draw unclipped, unless clipOutlines is set, in which case
        // every child goes through the clip.
        if (!clipOutlines && child != target) {
            drawChild = super.drawChild(canvas, child, drawingTime);
        } else {
            // Restoring to this saved count after the child draws keeps the circular clip from
            // carrying over to later siblings.
            int save = canvas.save();
            clipPath.reset();
            clipPath.addCircle(revealCenterX, revealCenterY, revealRadius, Path.Direction.CW);
            // If clipPath throws, the error is printed and the child still draws, without the
            // circular clip.
            try {
                canvas.clipPath(clipPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            drawChild = super.drawChild(canvas, child, drawingTime);
            canvas.restoreToCount(save);
        }
        return drawChild;
    }
}
