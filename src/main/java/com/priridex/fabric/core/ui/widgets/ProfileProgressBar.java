/*
 * Draws a horizontal progress bar as two rounded rectangles: a full-width track of height
 * primaryWidth in primaryColor, and an inset fill in secondaryColor whose length scales with
 * percentage. Colors, sizes and the starting percentage come from the CustomProgressBar
 * attributes, with resource defaults. setPercentage redraws, and the width used for drawing is
 * captured in onMeasure.
 */
package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.priridex.fabric.core.R;

public class ProfileProgressBar extends View {

    /**
     * The Paint and both rects are created once in initPaint and reused on every onDraw, which
     * only resets their values.
     */
    public Paint paint;

    public int secondaryWidth;
    /**
     * Set only in onMeasure and read by onDraw as the bar's full length.
     */
    public int measuredWidth;
    public int percentage = 0;
    public float primaryWidth;
    public float radius;
    public int primaryColor;
    public int secondaryColor;

    public RectF primaryRect;
    public RectF secondaryRect;

    /**
     * getValue is called with no attributes, so colors and sizes take their default values.
     */
    public ProfileProgressBar(Context context) {
        super(context);
        getValue(context, null);
        initPaint();
    }

    public ProfileProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        getValue(context, attrs);
        initPaint();
    }

    public ProfileProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getValue(context, attrs);
        initPaint();
    }

    public ProfileProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getValue(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        primaryRect = new RectF();
        secondaryRect = new RectF();
    }

    public int getPercentage() {
        return percentage;
    }

    /**
     * The value is stored as given and scaled linearly in onDraw, so 100 fills the inset width;
     * invalidate schedules the redraw.
     */
    public void setPercentage(int percentage) {
        this.percentage = percentage;
        invalidate();
    }

    /**
     * getDimension returns pixels, so the dimen defaults are read as pixel sizes to match;
     * secondaryWidth is truncated to int.
     */
    public final void getValue(Context context, AttributeSet attrs) {
        TypedArray thisStyle = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar);
        primaryColor = thisStyle.getColor(R.styleable.CustomProgressBar_primaryProgressColor,
                ContextCompat.getColor(getContext(), R.color.white));
        secondaryColor = thisStyle.getColor(R.styleable.CustomProgressBar_secondaryProgressColor,
                ContextCompat.getColor(getContext(), R.color.azure));
        primaryWidth = thisStyle.getDimension(R.styleable.CustomProgressBar_primaryWidth,
                getResources().getDimensionPixelSize(R.dimen.dimen_12));
        secondaryWidth = (int) thisStyle.getDimension(R.styleable.CustomProgressBar_secondaryWidth,
                getResources().getDimensionPixelSize(R.dimen.dimen_12));
        radius = thisStyle.getDimension(R.styleable.CustomProgressBar_recRadius,
                getResources().getDimensionPixelSize(R.dimen.dimen_4));
        percentage = thisStyle.getInt(R.styleable.CustomProgressBar_percentage, 0);
        thisStyle.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        primaryRect.set(0, 0, measuredWidth, primaryWidth);
        paint.setColor(primaryColor);
        canvas.drawRoundRect(primaryRect, radius, radius, paint);
        // The inset on every side is primaryWidth minus secondaryWidth, floored. Example:
        // measuredWidth 200, primaryWidth 12 and secondaryWidth 8 give an inset of 4, and at 50
        // percent a fill of (200 - 8) * 50 / 100 = 96, drawn from x 4 to 100 and from y 4 to 8.
        float top = (float) Math.floor(primaryWidth - secondaryWidth);
        float width = (float) (((measuredWidth - (2 * top)) * percentage) / 100.0);
        secondaryRect.set(top, top, width + top, primaryWidth - top);
        paint.setColor(secondaryColor);
        canvas.drawRoundRect(secondaryRect, radius, radius, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are taken whatever their mode, so with wrap_content the bar fills the
        // space the parent offers.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
