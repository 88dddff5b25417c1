/*
 * Draws a fixed-size ring gauge: a full grey circle, a blue arc starting at twelve o'clock and
 * running clockwise by the stored sweep angle, and the percent value as centred bold text. The arc
 * and the text come from separate setters, setAngle and setValue, so a caller sets both. Neither
 * setter redraws the view by itself.
 */
package com.priridex.fabric.phr.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.priridex.fabric.R;
import com.priridex.fabric.misc.FontUtils;

public class CircularGraph extends View {
    int percent;
    private Paint arcPaint;
    private Paint textPaint;
    private RectF arcBounds;
    private RectF initialArcBounds;
    /**
     * Ring diameter: dimen_60 minus the stroke width, so the half of the stroke lying outside the
     * path stays inside the dimen_60 square.
     */
    float arcDiameter;
    private float sweepAngle;
    int centerX;
    int centerY;

    public CircularGraph(Context context) {
        super(context);
        initPaints();

    }

    public CircularGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }
    /**
     * Always measures as a dimen_60 square, whatever sizes are offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getContext().getResources().getDimensionPixelSize(R.dimen.dimen_60), getContext().getResources().getDimensionPixelSize(R.dimen.dimen_60));
    }

    public CircularGraph(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircularGraph(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    /**
     * Builds the paints once, at construction. The typeface is looked up under key 0 in the
     * FontUtils cache; when absent, the bold typeface is loaded and stored there for later
     * instances.
     */
    private void initPaints() {
        int strokeWidth = (int) getContext().getResources().getDimensionPixelSize(R.dimen.dimen_3);
        sweepAngle = 0;
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);

        arcDiameter = (float) getContext().getResources().getDimensionPixelSize(R.dimen.dimen_60);
        arcDiameter -= strokeWidth;
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize((float) (getContext().getResources().getDimensionPixelSize(R.dimen.font_18)));
        Typeface current = (Typeface) FontUtils.getTypefaceCache().get(0);
        if (current == null) {
            current = FontUtils.getTypeface(getContext(), FontUtils.BOLD);
            FontUtils.getTypefaceCache().put(0, current);
        }
        textPaint.setTypeface(current);
        textPaint.setColor(getContext().getResources().getColor(R.color.blue_sky));

        initialArcBounds = new RectF(centerX - arcDiameter / 2, centerY - arcDiameter / 2,
                centerX + arcDiameter / 2, centerY + arcDiameter / 2);
    }

    /**
     * Only sets the number shown in the centre; the arc length comes from setAngle.
     */
    public void setValue(int percentageValue) {
        percent = percentageValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The centre is recomputed from the measured size on every draw, so the ring follows the
        // latest measurement.
        centerY = getMeasuredHeight()/2;
        centerX = getMeasuredWidth()/2;

        arcBounds = new RectF(centerX - (arcDiameter / 2), centerY - (arcDiameter / 2),
                centerX + (arcDiameter / 2), centerY + (arcDiameter / 2));

        //Draw the initial circle outline
        arcPaint.setColor(getContext().getResources().getColor(R.color.grey_pale_2));

        // The full 360 degree track is drawn first so the blue arc paints over it.
        canvas.drawArc(arcBounds, 0, 360, false, arcPaint);

        arcPaint.setColor(getContext().getResources().getColor(R.color.blue_sky));

        // In canvas angles, -90 degrees is the top and positive sweeps run clockwise, so a
        // sweepAngle of 180 covers the right half.
        canvas.drawArc(arcBounds, -90, sweepAngle, false, arcPaint);

        String angleText = String.valueOf(percent) + "%";

        Rect textBounds = new Rect();
        textPaint.getTextBounds(angleText, 0, angleText.length(), textBounds);

        // Adding half the text height to the centre places the baseline so the glyphs sit
        // vertically centred; x is shifted left by half the measured text width.
        float textYValue = centerY + textBounds.height()/2;
        float textXValue = centerX - textPaint.measureText(angleText)/2;
        canvas.drawText(angleText, textXValue, textYValue, textPaint);
    }

    public float getAngle() {
        return sweepAngle;
    }

    public void setAngle(float angle) {
        sweepAngle = angle;
    }
}
