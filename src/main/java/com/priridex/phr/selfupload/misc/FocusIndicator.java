/*
 * Custom view that draws a bracket-style frame: full-height lines on the left and right edges,
 * plus short horizontal stubs at the top and bottom of each side. Stub length is 20% of the view
 * width. The colour lives in both rectColor and the paint, and setRectColor changes both before it
 * forces a redraw.
 */
package com.priridex.phr.selfupload.misc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public class FocusIndicator extends View {

    public TextPaint paint = null;
    public final float cornerRatio = 0.2f;
    public int rectColor = Color.WHITE;

    public final int strokeWidth = 10;

    /**
     * Every constructor calls this, so paint is non-null before onDraw or setRectColor uses it.
     */
    public final void initPaint() {
        paint = new TextPaint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(rectColor);
    }

    public FocusIndicator(Context context) {
        super(context);
        initPaint();
    }

    public FocusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public FocusIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public int getRectColor() {
        return rectColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // For a view 300 pixels wide, corner = (int)(300 * 0.2) = 60, so each stub runs 60 pixels
        // in from its edge.
        int corner = (int) (width * cornerRatio);
        canvas.drawLine(0, 0 , 0, height, paint);
        canvas.drawLine(width, 0 , width, height, paint);
        canvas.drawLine(0, 0 , corner, 0, paint);
        canvas.drawLine(width, 0 , width - corner, 0, paint);
        canvas.drawLine(0, height , corner, height, paint);
        canvas.drawLine(width, height , width - corner, height, paint);
    }

    public void setRectColor(int color) {
        rectColor = color;
        paint.setColor(color);
        // invalidate schedules onDraw, so the new colour shows on the next frame.
        invalidate();
    }
}
