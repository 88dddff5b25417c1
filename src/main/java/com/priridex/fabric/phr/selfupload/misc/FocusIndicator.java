/*
 * Draws a focus frame as two full-height side lines plus short horizontal stubs at each corner,
 * all with one paint. initPaint builds the paint from the field values at construction time.
 * setRectColor then recolours that paint and forces a redraw.
 */
package com.priridex.fabric.phr.selfupload.misc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public class FocusIndicator extends View {
    private TextPaint paint;

    private int unsetColor = -1;
    /**
     * Each corner stub is this fraction of the view width, so a 200-pixel-wide view gets 40-pixel
     * stubs.
     */
    private float edgeRatio = 0.2f;
    private int rectColor = unsetColor;
    /**
     * Applied to the paint only in initPaint, so changing this field afterwards has no effect on
     * drawing.
     */
    private int strokeWidth = 10;

    public FocusIndicator(Context context) {
        super(context);
        initPaint(null, 0);
    }

    public FocusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(attrs, 0);
    }

    public FocusIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(attrs, defStyle);
    }

    /**
     * Must run in every constructor, because onDraw and updatePaint both use paint without a null
     * check.
     */
    private void initPaint(AttributeSet attrs, int defStyle) {
        paint = new TextPaint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(rectColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();
        // The stub length is truncated toward zero, so a width of 7 at ratio 0.2 gives 1 pixel.
        int edgeWidth = (int) (w * edgeRatio);
        //left line
        canvas.drawLine(0, 0, 0, h, paint);
        //right line
        canvas.drawLine(w, 0, w, h, paint);
        //top-left
        canvas.drawLine(0, 0, edgeWidth, 0, paint);
        //top-right
        canvas.drawLine(w, 0, w - edgeWidth, 0, paint);
        //bottom-left
        canvas.drawLine(0, h, edgeWidth, h, paint);
        //bottom-right
        canvas.drawLine(w, h, w - edgeWidth, h, paint);
    }

    /**
     * Gets the color of the focus rectangle.
     */
    public int getRectColor() {
        return rectColor;
    }

    /**
     * Sets the color of the focus rectangle.
     */
    public void setRectColor(int color) {
        rectColor = color;
        updatePaint();
    }

    /**
     * Calling invalidate schedules onDraw, so the new colour shows without the caller asking for a
     * redraw.
     */
    private void updatePaint() {
        paint.setColor(rectColor);
        invalidate();
    }

}
