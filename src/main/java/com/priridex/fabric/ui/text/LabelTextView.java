/*
 * Text view that styles a label according to an integer type read from the LabelTextView
 * styleable, defaulting to 0. applySpacing sets a rounded background and picks a text colour and a
 * background fill for that type. It runs at construction and again on every onDraw, so a type
 * changed through setType shows on a later draw.
 */
package com.priridex.fabric.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;

import com.priridex.fabric.R;

public class LabelTextView extends TextView {

    /**
     * Only values 0 to 3 select a colour pair; any other value keeps the rounded background
     * without a fill colour and leaves the text colour unchanged.
     */
    private int type = 0;

    public LabelTextView(Context context) {
        super(context);
        applySpacing();
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelTextView, 0, 0);
        type = typedArray.getInteger(0, 0);

        typedArray.recycle();

        applySpacing();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        // Invalidating leads to onDraw, which reapplies the colours for the new type.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This runs after the superclass has already drawn the text, so colours changed here
        // appear on a later frame.
        applySpacing();
    }

    // Applies the text and background colours for the current label type
    private void applySpacing() {
        // The background is set again on every call so that the cast below receives a
        // GradientDrawable; if bg_rounded_corner does not inflate to one, the cast throws
        // ClassCastException.
        setBackgroundResource(R.drawable.bg_rounded_corner);
        GradientDrawable drawable = (GradientDrawable) getBackground();
        switch (type) {
            case 0:
                this.setTextColor(ContextCompat.getColor(getContext(), R.color.green_topaz));
                drawable.setColor(ContextCompat.getColor(getContext(), R.color.green_topaz_semitransparent));
                break;
            case 1:
                this.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_melon));
                drawable.setColor(ContextCompat.getColor(getContext(), R.color.orange_melon_semitransparent));
                break;
            case 2:
                this.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_butterscotch));
                drawable.setColor(ContextCompat.getColor(getContext(), R.color.yellow_butterscotch_semitransparent));
                break;
            case 3:
                this.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_cool));
                drawable.setColor(ContextCompat.getColor(getContext(), R.color.grey_pale_2));
                break;
        }
    }
}
