/*
 * Tiles one bitmap, decoded from a drawable resource, across the view's width, with each copy at
 * its natural size along the top edge. Each constructor calls loadBitmap, so the bitmap and its
 * size fields are set before onMeasure and onDraw read them. onMeasure takes the full offered
 * width and derives the height from the bitmap's height within the parent's limit.
 */
package com.priridex.fabric.module.order.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.priridex.order.R;

public class RepeaterView extends View {

    public Bitmap bitmap;
    public int bitmapWidth;
    public int bitmapHeight;
    public Rect destRect;

    public RepeaterView(Context context) {
        super(context);
        loadBitmap(context);
    }

    public RepeaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadBitmap(context);
    }

    public RepeaterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadBitmap(context);
    }

    public final void loadBitmap(Context context) {
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_inverted_triangle);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        // One rectangle is allocated here and reused for every tile, so drawing allocates nothing.
        destRect = new Rect();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int canvasWidth = canvas.getWidth();
        // Example: canvas width 100 and bitmap width 30 draw tiles at x 0, 30, 60 and 90, and the
        // last one reaches past the edge; a positive bitmap width is needed for x to advance.
        for (int x = 0; x < canvasWidth; x += bitmapWidth) {
            destRect.set(x, 0, x + bitmapWidth, bitmapHeight);
            // A null source rectangle takes the whole bitmap, drawn into a destination the same
            // size as the bitmap.
            canvas.drawBitmap(bitmap, null, destRect, null);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int desiredHeight = bitmapHeight;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;
        // EXACTLY keeps the parent's height; AT_MOST caps the bitmap height, so 24 against a limit
        // of 16 gives 16; UNSPECIFIED uses the bitmap height.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(desiredHeight, heightSize);
        } else {
            height = desiredHeight;
        }
        // The width is taken from the spec size whatever its mode.
        width = widthSize;
        setMeasuredDimension(width, height);
    }
}
