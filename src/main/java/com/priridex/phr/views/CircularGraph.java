/*
 * Draws a fixed-size ring: a pale full circle, an accent arc of angle degrees clockwise from the
 * top, and value as percentage text in the centre. setValue changes only the text, and setAngle
 * changes only the arc. CircleAngleAnimation drives setAngle frame by frame and requests layout
 * after each step.
 */
package com.priridex.phr.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.phr.R;

public class CircularGraph extends View {
    public RectF arcRect;
    public float diameter;
    public float angle;
    public int value;
    public int centerX;
    public int centerY;
    public Paint arcPaint;
    public Paint textPaint;

    public CircularGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CircularGraph(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public CircularGraph(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    public CircularGraph(Context context) {
        super(context);
        initPaints();
    }

    /**
     * Called from every constructor, so paints and diameter exist before the first draw. angle
     * starts at 0, so an animation begins from an empty ring.
     */
    public final void initPaints() {
        final int strokeWidth = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_3);
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        // The diameter is what arcRect spans. The stroke is centred on the path, so subtracting it
        // keeps the ring's outer edge inside the dimen_60 square.
        diameter = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_60) - strokeWidth;
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.font_18));
        textPaint.setTypeface(FontUtils.getTypeface(getContext(), 0));
        textPaint.setColor(getContext().getResources().getColor(R.color.azure));
        new RectF(centerX - (diameter) / 2, centerY - (diameter) / 2, centerX + (diameter) / 2, centerY + (diameter) / 2);
        angle = 0;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre is recomputed on each draw from the measured size, which onMeasure fixes to
        // the dimen_60 square.
        centerY = getMeasuredHeight() / 2;
        centerX = getMeasuredWidth() / 2;

        arcRect = new RectF(centerX - (diameter) / 2, centerY - (diameter) / 2, centerX + (diameter) / 2, centerY + (diameter) / 2);
        arcPaint.setColor(getContext().getResources().getColor(R.color.grey_pale_2));
        canvas.drawArc(arcRect, 0, 360, false, arcPaint);
        arcPaint.setColor(getContext().getResources().getColor(R.color.azure));
        // The start angle of -90 is twelve o'clock. A positive angle sweeps clockwise, and 360
        // closes the ring.
        canvas.drawArc(arcRect, -90, angle, false, arcPaint);
        String text = String.valueOf(value) + "%";
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        // The text is centred horizontally by half its measured width, and vertically by half its
        // bounding-box height.
        canvas.drawText(text, (centerX) - (textPaint.measureText(text) / 2), (centerY) + (rect.height() / 2), textPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's constraints and always reports a dimen_60 square.
        setMeasuredDimension(getContext().getResources().getDimensionPixelSize(R.dimen.dimen_60), getContext().getResources().getDimensionPixelSize(R.dimen.dimen_60));
    }

    public void setValue(int value) {
        this.value = value;
    }
}
