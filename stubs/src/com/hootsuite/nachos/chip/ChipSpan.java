// Stand-in for Nachos (com.hootsuite.nachos), which Maven Central does not serve.
package com.hootsuite.nachos.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

/** A chip drawn in place of its text: a rounded background with the text inside. */
public class ChipSpan extends ReplacementSpan implements Chip {

    private final CharSequence text;
    /**
     * Kept, and copied by the second constructor, but never measured or drawn, whereas Nachos'
     * ChipSpan draws its icon inside the chip.
     */
    private final Drawable icon;
    private final Object data;
    private final float density;
    private int[] state = new int[0];
    private ColorStateList background = ColorStateList.valueOf(Color.LTGRAY);
    private int leftMargin;
    private int rightMargin;
    private int horizontalPadding;
    private int textSize = -1;
    private int chipHeight = -1;
    private int chipVerticalSpacing;
    private int maxAvailableWidth = -1;

    public ChipSpan(Context context, CharSequence text, Drawable icon, Object data) {
        this.text = text;
        this.icon = icon;
        this.data = data;
        density = context.getResources().getDisplayMetrics().density;
        horizontalPadding = Math.round(8 * density);
    }

    public ChipSpan(Context context, ChipSpan chipSpan) {
        this(context, chipSpan.text, chipSpan.icon, chipSpan.data);
        state = chipSpan.state;
    }

    @Override
    public CharSequence getText() {
        return text;
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public void setState(int[] stateSet) {
        state = stateSet == null ? new int[0] : stateSet;
    }

    public void setBackgroundColor(ColorStateList backgroundColor) {
        background = backgroundColor;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    /** Text size in pixels. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setChipHeight(int chipHeight) {
        this.chipHeight = chipHeight;
    }

    public void setChipVerticalSpacing(int chipVerticalSpacing) {
        this.chipVerticalSpacing = chipVerticalSpacing;
    }

    public void setMaxAvailableWidth(int maxAvailableWidth) {
        this.maxAvailableWidth = maxAvailableWidth;
    }

    private Paint textPaint(Paint paint) {
        Paint textPaint = new Paint(paint);
        if (textSize != -1) {
            textPaint.setTextSize(textSize);
        }
        return textPaint;
    }

    private CharSequence shownText(Paint textPaint) {
        if (maxAvailableWidth == -1) {
            return text;
        }
        float room = maxAvailableWidth - leftMargin - rightMargin - 2 * horizontalPadding;
        return TextUtils.ellipsize(text, new android.text.TextPaint(textPaint), Math.max(0, room),
                TextUtils.TruncateAt.END);
    }

    private int height(Paint textPaint) {
        if (chipHeight != -1) {
            return chipHeight;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return Math.round(metrics.descent - metrics.ascent + 8 * density);
    }

    @Override
    public int getSize(Paint paint, CharSequence source, int start, int end, Paint.FontMetricsInt fm) {
        Paint textPaint = textPaint(paint);
        CharSequence shown = shownText(textPaint);
        int height = height(textPaint);
        if (fm != null) {
            int half = (height + chipVerticalSpacing) / 2;
            Paint.FontMetricsInt textMetrics = textPaint.getFontMetricsInt();
            int center = (textMetrics.ascent + textMetrics.descent) / 2;
            fm.ascent = center - half;
            fm.top = fm.ascent;
            fm.descent = center + (height + chipVerticalSpacing - half);
            fm.bottom = fm.descent;
        }
        return Math.round(leftMargin + 2 * horizontalPadding
                + textPaint.measureText(shown, 0, shown.length()) + rightMargin);
    }

    @Override
    public void draw(Canvas canvas, CharSequence source, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Paint textPaint = textPaint(paint);
        CharSequence shown = shownText(textPaint);
        int height = height(textPaint);
        float width = 2 * horizontalPadding + textPaint.measureText(shown, 0, shown.length());
        float chipTop = (top + bottom - height) / 2f;
        RectF rect = new RectF(x + leftMargin, chipTop, x + leftMargin + width, chipTop + height);
        Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(background.getColorForState(state, background.getDefaultColor()));
        canvas.drawRoundRect(rect, height / 2f, height / 2f, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = rect.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(shown, 0, shown.length(), rect.left + horizontalPadding, baseline, textPaint);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
