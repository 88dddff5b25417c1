/*
 * Draws a row of vertical bars, one per percentage, over a dashed horizontal grid, with each bar
 * coloured by PhrUtils from its percentage. setPercentages must be called before layout and
 * drawing: it stores the values, computes the colours, and computes the width that onMeasure
 * reports. onDraw reads both lists, while onSizeChanged records the size and builds the grid paint
 * and spacing.
 */
package com.priridex.fabric.phr.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.priridex.fabric.R;
import com.priridex.fabric.phr.misc.PhrUtils;

import java.util.ArrayList;

public class BarGraph extends View {

    int viewHeight;
    int viewWidth;
    /**
     * Width reported by onMeasure; it stays 0 until setPercentages computes it.
     */
    int desiredWidth;

    ArrayList<Integer> percentages;
    /**
     * Colour resource ids, one for each entry of percentages at the same index.
     */
    ArrayList<Integer> colourCodes;

    int barWidth;
    int barGap;

    Paint gridPaint;
    float gridInset;

    Path gridPath;
    int gridStep;
    int gridLineCount = 5;
    float cornerRadius = 10.0f;

    public BarGraph(Context context) {
        super(context);
    }

    public BarGraph(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public BarGraph(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BarGraph(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        initPaints();

    }

    private void initPaints() {

        // Five bands: a height of 200 px gives a grid step of 40 px.
        gridStep = viewHeight / gridLineCount;
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(getContext().getResources().getColor(R.color.grey_pale_2));
        gridPaint.setStyle(Paint.Style.STROKE);
        // Dashes of 10 px alternate with 10 px gaps.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        gridPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dimen_2));
        gridInset = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1);
    }

    private void drawGrid(Canvas canvas) {

        // Draw bottom line
        int yInset = viewHeight - (int) gridInset;

        gridPath = new Path();
        gridPath.moveTo(0, viewHeight);
        gridPath.lineTo(viewWidth, viewHeight);

        // Draw guide lines
        for (int i = 0; i < gridLineCount; i++) {
            gridPath.moveTo(0, viewHeight - gridStep * i);
            gridPath.lineTo(viewWidth, viewHeight - gridStep * i);
        }
        canvas.drawPath(gridPath, gridPaint);

    }

    /**
     * Uses the width from setPercentages and keeps the height the layout offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(desiredWidth, getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < percentages.size(); i++) {
            int colorRef = colourCodes.get(i);

            paint.setColor(getContext().getResources().getColor(colorRef));
            // Integer arithmetic: 45 percent of a 200 px view gives 9000 / 100 = 90 px.
            int barHeight = (percentages.get(i) * viewHeight / 100);

            // Bar i starts at barGap + (barWidth + barGap) * i, so every bar has one gap before
            // it. This plain rectangle starts cornerRadius below the top and squares off the lower
            // corners of the rounded rectangle drawn next, leaving only the top corners round.
            canvas.drawRect(new RectF(barGap + (barWidth + barGap) * i, viewHeight - barHeight + cornerRadius, barGap + ((barWidth + barGap) * i) + barWidth, viewHeight), paint);
            canvas.drawRoundRect(new RectF(barGap + (barWidth + barGap) * i, viewHeight - barHeight, barGap + ((barWidth + barGap) * i) + barWidth, viewHeight), cornerRadius, cornerRadius, paint);
        }
    }

    /**
     * Rebuilds colourCodes from the current percentages on each call, replacing the previous list.
     */
    public ArrayList<Integer> getColourCodes() {
        colourCodes = new ArrayList<>();
        for (int i = 0; i < percentages.size(); i++) {
            colourCodes.add(PhrUtils.getColourForPercentage(percentages.get(i)));
        }
        return colourCodes;
    }

    /**
     * Returns the width needed to fit every bar with a gap on each side, but no less than
     * dimen_205. Example with 16 px bars, 12 px gaps and 5 bars: 80 + 6 * 12 = 152 px before that
     * minimum applies.
     */
    public int setPercentages(ArrayList<Integer> percentages) {
        int numbOfBars = percentages.size();
        barWidth = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_16);
        barGap = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_12);

        this.percentages = new ArrayList<>();
        this.percentages = percentages;
        int desiredBarWidth = barWidth*numbOfBars;

        desiredWidth = Math.max(desiredBarWidth + (numbOfBars + 1) * barGap, getContext().getResources().getDimensionPixelSize(R.dimen.dimen_205));

        getColourCodes();

        return desiredWidth;
    }

}
