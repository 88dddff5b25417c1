/*
 * Check box that hides the standard button and draws its own state-dependent drawable, built from
 * two XML drawables, just left of its horizontal center. The XML constructors apply the font and
 * build the drawable. getCompoundPaddingLeft widens the left padding while the drawable is
 * present, and onDraw paints it after the text. The drawable is parked on detach and restored on
 * attach, so its padding and drawing pause while the view is detached.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.priridex.fabric.core.utils.FontUtils;

/**
 * Check box with configurable font ({@code app} style) and an optional state-dependent drawable
 * drawn to the left of its center.
 */
public class DrawableLeftCheckBox extends AppCompatCheckBox {

    /**
     * Null unless an XML constructor loaded it, and while detached; onDraw and the padding
     * both skip it then.
     */
    public StateListDrawable stateDrawable;

    /**
     * Holds stateDrawable between detach and reattach.
     */
    private StateListDrawable detachedDrawable;

    public DrawableLeftCheckBox(Context context) {

        super(context);
    }

    public DrawableLeftCheckBox(Context context, AttributeSet attrs) {

        super(context, attrs);
        applyTypeface(context, attrs);
        loadLeftDrawable(context, attrs, 0);
    }

    public DrawableLeftCheckBox(Context context, AttributeSet attrs, int defStyleInt) {

        super(context, attrs, defStyleInt);
        applyTypeface(context, attrs);
        loadLeftDrawable(context, attrs, defStyleInt);
    }

    public final void applyTypeface(Context context, AttributeSet attrs) {

        // Skipped when isInEditMode, leaving the default typeface.
        if (!isInEditMode()) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.priridex.fabric.R.styleable.TextView);
            // Index 0 of the TextView styleable is the font style, 0 when unset.
            int saoStyle = typedArray.getInt(0, 0);
            typedArray.recycle();
            setTypeface(FontUtils.getTypeface(context, saoStyle));
        }
    }

    @Override
    public int getCompoundPaddingLeft() {

        int padding = super.getCompoundPaddingLeft();
        float scale = getResources().getDisplayMetrics().density;
        // Adds 30 dp rounded to pixels. At density 2.0, 30 * 2 + 0.5 = 60.5, which truncates to 60
        // extra pixels.
        return stateDrawable != null ? padding + (int) (30 * scale + 0.5f) : padding;
    }

    public final void loadLeftDrawable(Context context, AttributeSet attrs, int defStyleInt) {

        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, com.priridex.fabric.R.styleable.DrawableLeftCheckBox, defStyleInt, 0);
        if (typedArray == null) {
            return;
        }
        // Index 1 is the idle drawable and index 0 the active one.
        Drawable defaultDrawable = typedArray.getDrawable(1);
        Drawable activeDrawable = typedArray.getDrawable(0);
        typedArray.recycle();
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable takes the first entry that matches, so the active states come before
        // the plain enabled one. A disabled box matches no entry and shows nothing.
        stateListDrawable.addState(new int[] {android.R.attr.state_enabled, android.R.attr.state_focused}, activeDrawable);
        stateListDrawable.addState(new int[] {android.R.attr.state_checked, android.R.attr.state_enabled}, activeDrawable);
        stateListDrawable.addState(new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed}, activeDrawable);
        stateListDrawable.addState(new int[] {android.R.attr.state_enabled, android.R.attr.state_selected}, activeDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, defaultDrawable);
        stateDrawable = stateListDrawable;
        // Hides the standard check mark so only the state drawable is seen.
        setButtonDrawable(R.drawable.transparent_background);
    }

    @Override
    public final void onDetachedFromWindow() {

        super.onDetachedFromWindow();
        // onAttachedToWindow restores the drawable and its extra padding on reattach.
        detachedDrawable = stateDrawable;
        stateDrawable = null;
    }

    @Override
    protected void onAttachedToWindow() {

        super.onAttachedToWindow();
        // Keeps a drawable set while detached instead of overwriting it with the parked one.
        if (stateDrawable == null) {
            stateDrawable = detachedDrawable;
        }
        detachedDrawable = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        if (stateDrawable != null) {
            // Selects the entry for the current state before its size is read, since entries may
            // differ in size.
            stateDrawable.setState(getDrawableState());
            int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            int drawableHeight = stateDrawable.getIntrinsicHeight();
            // Top gravity, or any gravity other than bottom or center, keeps the drawable at y 0.
            int drawableY = 0;
            switch (verticalGravity) {
                case Gravity.BOTTOM:
                    drawableY = getHeight() - drawableHeight;
                    break;
                case Gravity.CENTER_VERTICAL:
                    drawableY = (getHeight() - drawableHeight) / 2;
                    break;
            }
            int drawableWidth = stateDrawable.getIntrinsicWidth();
            // drawableX becomes the drawable's right edge. Width 300 and drawable width 40 give x
            // 130 and bounds from 90 to 130.
            int drawableX = (getWidth() - drawableWidth) / 2;
            stateDrawable.setBounds(
                    drawableX - drawableWidth,
                    drawableY,
                    drawableX,
                    drawableY + drawableHeight);
            stateDrawable.draw(canvas);
        }
    }

    // Prefixes the text with a space.
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {

        // Null text becomes a single space, so text set here is shown with that leading space.
        SpannableString spannable = new SpannableString(" " + (text == null ? "" : text));
        spannable.setSpan(null, 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(spannable, type);
    }
}
