/*
 * Draws a bar chart of percentage values over a dashed horizontal grid, and widens itself to fit
 * the number of bars. setBarGraph must come first, because it stores the values, computes the
 * width that onMeasure reports and fills colourCodes. onSizeChanged then takes the view height as
 * a full 100 percent bar and builds the grid paint. onDraw draws the grid and one bar per value,
 * coloured from colourCodes by index.
 */
package com.priridex.phr.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.priridex.phr.R;
import com.priridex.phr.misc.PhrUtils;

import java.util.ArrayList;

public class BarGraph extends View {
    public int barWidth;
    public int barGap;
    public final float barCornerRadius = 10;
    public int measuredWidth;
    public int barBottom, viewWidth;
    public ArrayList<Integer> values;
    public int gridSpacing;
    public final int gridLineCount = 5;
    public Paint gridPaint;
    public Path gridPath;
    public ArrayList<Integer> colourCodes;

    public BarGraph(Context context) {
        super(context);
    }

    public BarGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarGraph(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BarGraph(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Rebuilt from scratch on each call with one entry per value. onDraw passes each entry to
     * Resources.getColor, so entries are colour resource IDs, and the list must be as long as
     * values.
     */
    public ArrayList<Integer> getColourCodes() {
        colourCodes = new ArrayList<>();

        for (int i = 0; i < values.size(); i++) {
            int colour = PhrUtils.getColorForPercentage(values.get(i));
            colourCodes.add(colour);

        }
        return (colourCodes);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //draw base
        gridPath = new Path();
        gridPath.moveTo(0, barBottom);
        gridPath.lineTo(viewWidth, barBottom);
        //plot grids
        for (int i = 0; i < gridLineCount; i++) {
            gridPath.moveTo(0, barBottom - (gridSpacing * i));
            gridPath.lineTo(viewWidth, barBottom - (gridSpacing * i));
        }
        canvas.drawPath(gridPath, gridPaint);


        Paint barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        int colorVal, barHeight;
        for (int i = 0; i < values.size(); i++) {
            //Draw bars
            colorVal = colourCodes.get(i);
            barPaint.setColor(getContext().getResources().getColor(colorVal));
            //Calculate bar percentage as per value
            barHeight = values.get(i) * barBottom / 100;

            // A square rectangle starting barCornerRadius below the bar top, plus a full-height
            // rounded rectangle, leaves only the top corners rounded. Bar i starts at (barWidth +
            // barGap) * i + barGap: with a width of 16 and a gap of 12, bar 0 spans 12 to 28 and
            // bar 1 spans 40 to 56.
            canvas.drawRect(new RectF((barWidth + barGap) * i + barGap, barBottom - barHeight + barCornerRadius, (barWidth + barGap) * i + barGap + barWidth, barBottom), barPaint);
            canvas.drawRoundRect(new RectF((barWidth + barGap) * i + barGap, barBottom - barHeight, (barWidth + barGap) * i + barGap + barWidth, barBottom), barCornerRadius, barCornerRadius, barPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width comes from setBarGraph and is 0 before that call. Height follows the parent's
        // spec.
        setMeasuredDimension(measuredWidth, MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        barBottom = (int) h;
        viewWidth = (int) w;
        // The height is divided into five equal grid bands.
        gridSpacing = barBottom / gridLineCount;

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(getContext().getResources().getColor(R.color.grey_pale_2));
        gridPaint.setStyle(Paint.Style.STROKE);
        DashPathEffect dash = new DashPathEffect(new float[]{10, 10}, 0);
        gridPaint.setPathEffect(dash);
        gridPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dimen_2));
        int top = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1);
    }


    public final int setBarGraph(ArrayList<Integer> values) {
        int barCount = values.size();
        barWidth = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_16);
        barGap = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_12);
        int graphWidth;
        ArrayList<Integer> colorCodes;
        colorCodes = new ArrayList<>();
        this.values = values;

        int nbars = (barWidth) * (values.size());
        // Width is the bars plus a gap before each bar and one after the last, but never less than
        // dimen_205. For example, 5 bars of 16 with gaps of 12 need 80 + 72 = 152.
        graphWidth = Math.max(nbars + (barCount + 1) * barGap, getContext().getResources().getDimensionPixelSize(R.dimen.dimen_205));

        measuredWidth = graphWidth;
        getColourCodes();
        return (graphWidth);
    }
}
