/*
 * Gives a LinearLayout a tooltip-shaped ToolTipDrawable background, built from arrow size, angle,
 * location and colour settings. The attribute constructor reads those settings from XML. A size
 * change or a new arrow position calls setUp, which rebuilds the drawable over the padded area and
 * sets it as the background. With the Context-only constructor, every setting keeps its Java
 * default.
 */
package com.priridex.fabric.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.priridex.fabric.R;

public class ToolTipLayout extends LinearLayout {
    public float arrowPosition;
    public int tooltipColor;
    public ToolTipDrawable drawable;
    public float arrowWidth;
    public float arrowHeight;
    public float arrowAngle;
    public ToolTipDrawable.ArrowLocation arrowLocation;

    public ToolTipLayout(Context context) {
        super(context);
    }

    public float getArrowPosition() {
        return arrowPosition;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Zero sizes, such as those before the first layout, are skipped so that no empty drawable
        // is built.
        if (w > 0 && h > 0) {
            setUp(w, h);
        }
    }

    public void setArrowPosition(float pos) {
        arrowPosition = pos;
        // Uses the measured size, so the value takes effect on the next measure if the view has
        // not been measured yet.
        setUp(getMeasuredWidth(), getMeasuredHeight());
    }

    public void setUp(int w, int h) {
        int left = getPaddingLeft();
        int right = w - getPaddingRight();
        int top = getPaddingTop();
        int bottom = h - getPaddingBottom();
        // If the padding is wider or taller than the view, no new drawable is built and the
        // previous one is set again.
        if (right >= left && bottom >= top) {
            //All dimensions are valid
            RectF bounds = new RectF(left, top, right, bottom);
            ToolTipDrawable.Builder builder = new ToolTipDrawable.Builder();
            builder.bounds = bounds;
            builder.arrowLocation = arrowLocation;
            builder.type = ToolTipDrawable.ToolTipType.COLOR;
            // The builder gets twice the stored angle, so an arrowAngle of 30 becomes 60.
            builder.angle = 2 * arrowAngle;
            builder.arrowHeight = arrowHeight;
            builder.arrowWidth = arrowWidth;
            // Shifted back by half the arrow width, so a position of 100 with a width of 20 gives
            // the builder 90.
            builder.arrowPosition = arrowPosition - arrowWidth / 2;
            drawable = builder.toolTipColor(tooltipColor).build();
        }
        setBackgroundDrawable(drawable);
    }

    public ToolTipLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (attributeSet != null) {
            // Attributes are read by fixed index into the ToolTipView styleable, and each one
            // falls back to the builder's default.
            final TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.ToolTipView);
            arrowWidth = a.getDimension(4, ToolTipDrawable.Builder.DEFAULT_ARROW_WIDTH);
            arrowHeight = a.getDimension(1, ToolTipDrawable.Builder.DEFAULT_ARROW_HEIGHT);
            arrowAngle = a.getDimension(0, ToolTipDrawable.Builder.DEFAULT_ANGLE);
            tooltipColor = a.getColor(5, ToolTipDrawable.Builder.DEFAULT_TOOLTIP_COLOR);
            arrowLocation = ToolTipDrawable.ArrowLocation.mapIntToValue(a.getInt(2, 0));
            // The TypedArray must be recycled only after all reads.
            a.recycle();
        }
    }

}
