/*
 * Label whose text color and rounded background fill follow a type code, taken from the labelType
 * XML attribute or set in code. applyLabelStyle reloads bg_label_view and recolors it for the
 * type. setLabelType restyles at once, while setType only marks a pending restyle that onDraw
 * applies. setDynamicColor colors the label from a color string instead and clears any pending
 * restyle, so an earlier setType cannot override it.
 */
package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.priridex.fabric.core.R;

public class LabelTextView extends TextView {

    public int labelType = TYPE_SUCCESS;
    private boolean stylePending;
    public static final int TYPE_SUCCESS = 0;
    public static final int TYPE_ERROR = 1;
    public static final int TYPE_INFO = 2;
    public static final int TYPE_SPONSORED = 3;
    public static final int TYPE_GREEN = 4;
    public static final int TYPE_WHITE = 5;
    public static final int TYPE_NONE = 6;

    public LabelTextView(Context context) {
        super(context);
        // This constructor reads no attributes, so the label starts as TYPE_SUCCESS.
        applyLabelStyle();
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.LabelTextView, 0, 0
        );
        // A missing attribute gives TYPE_SUCCESS.
        labelType = a.getInteger(R.styleable.LabelTextView_labelType, TYPE_SUCCESS);
        // labelType has already been read, so the TypedArray can go back to the pool.
        a.recycle();

        applyLabelStyle();
    }

    public int getType() {
        return labelType;
    }

    /**
     * Each call replaces the background, so any tint from setDynamicColor is lost.
     */
    public final void applyLabelStyle() {
        setBackgroundResource(R.drawable.bg_label_view);
        // The cast needs bg_label_view to inflate to a GradientDrawable; any other shape throws
        // ClassCastException.
        GradientDrawable shapeDrawable = (GradientDrawable) getBackground();
        // TYPE_NONE and unknown codes match no case: the drawable keeps its own fill color and the
        // text color stays unchanged.
        switch (labelType) {
            case TYPE_SUCCESS:
                setTextColor(ContextCompat.getColor(getContext(), R.color.azure_2));
                shapeDrawable.setColor(ContextCompat.getColor(getContext(), R.color.label_success));
                break;

            case TYPE_ERROR:
                setTextColor(ContextCompat.getColor(getContext(), R.color.label_red));
                shapeDrawable.setColor(ContextCompat.getColor(getContext(), R.color.label_light_red));
                // Only TYPE_ERROR sets a typeface; the other cases leave the current typeface as
                // it is.
                setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
                break;

            case TYPE_INFO:
                setTextColor(ContextCompat.getColor(getContext(), R.color.ocre));
                shapeDrawable.setColor(ContextCompat.getColor(getContext(), R.color.color_label_info));
                break;

            case TYPE_SPONSORED:
                setTextColor(ContextCompat.getColor(getContext(), R.color.cool_grey));
                shapeDrawable.setColor(ContextCompat.getColor(getContext(), R.color.grey_pale_2));
                break;

            case TYPE_GREEN:
                setTextColor(ContextCompat.getColor(getContext(), R.color.true_green));
                shapeDrawable.setColor(ContextCompat.getColor(getContext(), R.color.alpha_true_green));
                break;

            case TYPE_WHITE:
                setTextColor(ContextCompat.getColor(getContext(), R.color.steel));
                shapeDrawable.setColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The style is reapplied on the next draw after setType, so a type set through setType
        // shows up without replacing a later setDynamicColor background on every draw.
        if (stylePending) {
            // The flag is cleared before restyling because replacing the background schedules
            // another draw; clearing it first stops the restyle from repeating on every frame.
            stylePending = false;
            applyLabelStyle();
        }
    }

    /**
     * color must be a string that Color.parseColor accepts, such as #RRGGBB, or it throws
     * IllegalArgumentException.
     */
    public void setDynamicColor(String color) {
        stylePending = false;
        setBackgroundResource(R.drawable.bg_label_view);
        GradientDrawable shapeDrawable = (GradientDrawable) getBackground();
        setTextColor(Color.parseColor(color));
        shapeDrawable.setColor(Color.parseColor(color));
        // Text keeps the full color while the fill is drawn at alpha 60 of 255 (about 24%), so red
        // text sits on a pale red fill.
        shapeDrawable.setAlpha(60);
        invalidate();
    }

    public void setLabelType(int type) {
        labelType = type;
        // Takes effect at once, unlike setType, which waits for the next draw.
        applyLabelStyle();
    }

    public void setType(int labelType) {
        this.labelType = labelType;
        // TYPE_NONE is not restyled, so a background set by setDynamicColor stays.
        stylePending = labelType != TYPE_NONE;
        invalidate();
    }
}
