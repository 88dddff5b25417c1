/*
 * Draws a circular progress ring: a white-filled circle with an outline, a progress arc starting
 * at the top, and one line of text centred inside. Colours, stroke widths, text size and text are
 * read once from XML attributes in the constructor into four Paints. onMeasure keeps the view
 * square and onSizeChanged fits the circle's bounds to the actual size. setProgress and setPwText
 * change what is drawn and request a redraw.
 */
package com.priridex.fabric.module.order.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.priridex.order.R;

public class ProgressWheel extends View {
    public Paint circlePaint;
    public Paint  progressPaint;
    public Paint centerPaint;
    public Paint  textPaint;

    public String text = "";
    public int    circleWidth;
    public int rimWidth;
    public int circleColor;
    public int rimColor;
    public int textSize;
    public int textColor;

    public float progressAngle;

    /**
     * Null until onSizeChanged first runs; onDraw uses it for all three arcs.
     */
    public RectF circleBounds;

    public ProgressWheel(final Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.ProgressWheel);

        // The defaults passed to getDimension are taken as raw pixels, not dp.
        circleWidth = (int)attributes.getDimension(
                R.styleable.ProgressWheel_circleWidth,
                5.0f);

        rimWidth = (int)attributes.getDimension(
                R.styleable.ProgressWheel_rimWidth,
                8.0f);

        textSize = (int)attributes.getDimension(
                R.styleable.ProgressWheel_pwTextSize,
                14.0f
        );

        String textString = attributes.getString(
                R.styleable.ProgressWheel_pwText
        );

        text =  textString != null ? textString : "";

        circleColor = attributes.getColor(
                R.styleable.ProgressWheel_circleColor,
                Color.GRAY);

        rimColor = attributes.getColor(
                R.styleable.ProgressWheel_rimColor,
                Color.GREEN);

        textColor = attributes.getColor(
                R.styleable.ProgressWheel_pwTextColor,
                Color.BLACK);

        attributes.recycle();

        // Progress Paint
        progressPaint = new Paint();
        progressPaint.setColor(rimColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(rimWidth);

        // Circle Paint
        circlePaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(circleWidth);

        // Center Paint
        centerPaint = new Paint();
        centerPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        centerPaint.setAntiAlias(true);
        centerPaint.setStyle(Paint.Style.FILL);

        // Text Paint
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The fill is drawn first, then the outline over it, then the progress arc on top. With a
        // full 360 sweep the filled arc is a disc.
        canvas.drawArc(circleBounds, 0, 360, false, centerPaint);
        canvas.drawArc(circleBounds, 0, 360, false, circlePaint);
        // -90 degrees is twelve o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(circleBounds, -90, progressAngle, false, progressPaint);

        float textHeight = textPaint.descent() - textPaint.ascent();
        // Offset from the view's centre to the baseline that centres the text's ascent-to-descent
        // box vertically.
        float verticalTextOffset = (textHeight / 2) - textPaint.descent();
        float horizontalTextOffset = textPaint.measureText(text);
        // If the text is at least as wide as the view minus two rim widths, only its first word is
        // kept. In a 100 px view with an 8 px rim, text 84 px or wider is cut. The cut is written
        // back to text, so it lasts until setPwText.
        if (horizontalTextOffset >= getWidth() - (rimWidth * 2)) {
            text = text.split(" ")[0];
            horizontalTextOffset = textPaint.measureText(text);
        }
        canvas.drawText(
                text,
                getWidth() / 2 - horizontalTextOffset / 2,
                getHeight() / 2 + verticalTextOffset, textPaint
        );
    }

    @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        int width = viewWidth - getPaddingLeft() - getPaddingRight();
        int height = viewHeight - getPaddingTop() - getPaddingBottom();

        int textHeightSpec = MeasureSpec.getMode(heightMeasureSpec);
        int textWidthSpec = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified dimension makes both sides use the larger inner side; otherwise both use
        // the smaller. An exact 200 by 120 with no padding measures 120 by 120.
        if (textHeightSpec == MeasureSpec.UNSPECIFIED || textWidthSpec == MeasureSpec.UNSPECIFIED) {
            width = Math.max(height, width);
        } else {
            if (width > height) {
                width = height;
            }
        }

        int finalWidth = width + getPaddingLeft() + getPaddingRight();
        // Both dimensions use width, so the content area is square with the padding added around
        // it.
        int finalHeight = width + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(finalWidth, finalHeight);
    }

    @Override public final void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);

        // Centres the largest square that fits and insets it by half the thicker stroke so the
        // stroke is not clipped. For 200 by 120, rim 8, circle 5 and no padding, the square is 120
        // and is shifted 40 right, giving bounds 44, 4, 156, 116.
        int drawFromWidth = Math.min(getWidth(), getHeight());
        int deltaWidth = getWidth() - drawFromWidth;
        int deltaHeight = getHeight() - drawFromWidth;
        circleBounds = new RectF(
                getPaddingLeft() + deltaWidth / 2 + (Math.max(rimWidth, circleWidth)/2),
                getPaddingTop() + deltaHeight / 2 + (Math.max(rimWidth, circleWidth)/2),
                drawFromWidth - (Math.max(rimWidth, circleWidth)/2) - getPaddingRight() + deltaWidth/2,
                drawFromWidth - (Math.max(rimWidth, circleWidth)/2) - getPaddingBottom() + deltaHeight/2
        );
        invalidate();
    }

    public void setProgress(float percent) {
        // Maps a percentage to degrees: 25 becomes a 90 degree sweep.
        progressAngle = percent * 3.6f;
        invalidate();
    }

    public void setPwText(String text){
        this.text = text != null? text : "";
        invalidate();
    }
}
