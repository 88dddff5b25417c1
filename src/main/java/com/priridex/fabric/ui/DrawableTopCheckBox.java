/*
 * Check box that hides the standard button and draws a state-dependent drawable, built from two
 * drawable resource ids in XML, centered across its upper part. The XML constructors set the font
 * and build the drawable. getCompoundPaddingTop pushes the text down while the drawable is
 * present, and onDraw paints it after the text. Detach parks the drawable and attach restores it,
 * pausing both the padding and the drawing in between.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatDrawableManager;

import com.priridex.fabric.core.utils.FontUtils;

public class DrawableTopCheckBox extends AppCompatCheckBox {

    /**
     * Null when built without attributes and while detached; onDraw and the top padding skip it
     * then.
     */
    public StateListDrawable stateDrawable;

    /**
     * Holds stateDrawable between detach and reattach.
     */
    private StateListDrawable detachedDrawable;

    public DrawableTopCheckBox(Context context) {

        super(context);
    }

    public DrawableTopCheckBox(Context context, AttributeSet attrs) {

        super(context, attrs);
        applyTypeface(context, attrs);
        loadTopDrawable(context, attrs, 0);
    }

    public DrawableTopCheckBox(Context context, AttributeSet attrs, int defStyleInt) {

        super(context, attrs, defStyleInt);
        applyTypeface(context, attrs);
        loadTopDrawable(context, attrs, defStyleInt);
    }

    public final void applyTypeface(Context context, AttributeSet attrs) {

        // Skipped in edit mode. The font style is index 0 of the TextView styleable, 0 if unset.
        if (!isInEditMode()) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.priridex.fabric.R.styleable.TextView);
            int saoStyle = typedArray.getInt(0, 0);
            typedArray.recycle();
            setTypeface(FontUtils.getTypeface(context, saoStyle));
        }
    }

    @Override
    public int getCompoundPaddingTop() {

        int padding = super.getCompoundPaddingTop();
        float scale = getResources().getDisplayMetrics().density;
        // Adds 30 dp plus 4 px, truncated. At density 2.0, 60 + 4 = 64 extra pixels.
        return stateDrawable != null ? padding + (int) (30 * scale + 4.0f) : padding;
    }

    public final void loadTopDrawable(Context context, AttributeSet attrs, int defStyleInt) {

        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, com.priridex.fabric.R.styleable.DrawableTopCheckBox, defStyleInt, 0);
        if (typedArray == null) {
            return;
        }
        // Index 1 is the idle drawable and index 0 the active one, both read as resource ids that
        // default to 0.
        int defaultDrawable =
                typedArray.getResourceId(1, 0);
        int activeDrawable =
                typedArray.getResourceId(0, 0);
        Drawable defaultImage =
                AppCompatDrawableManager.get().getDrawable(context, defaultDrawable);
        Drawable activatedDrawable =
                AppCompatDrawableManager.get().getDrawable(context, activeDrawable);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The first matching entry wins, so the active states come before the plain enabled entry.
        // A disabled box matches no entry and shows nothing.
        stateListDrawable.addState(
                new int[] {android.R.attr.state_enabled, android.R.attr.state_focused},
                activatedDrawable);
        stateListDrawable.addState(
                new int[] {android.R.attr.state_checked, android.R.attr.state_enabled},
                activatedDrawable);
        stateListDrawable.addState(
                new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed},
                activatedDrawable);
        stateListDrawable.addState(
                new int[] {android.R.attr.state_enabled, android.R.attr.state_selected},
                activatedDrawable);
        stateListDrawable.addState(
                new int[] {android.R.attr.state_enabled}, defaultImage);
        stateDrawable = stateListDrawable;
        // Hides the standard check mark so only the state drawable is seen.
        setButtonDrawable(R.drawable.transparent_background);
        // Recycled only after both ids are read and resolved.
        typedArray.recycle();
    }

    @Override
    public final void onDetachedFromWindow() {

        super.onDetachedFromWindow();
        // onAttachedToWindow restores the drawable and its extra top padding on reattach.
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
            stateDrawable.setState(getDrawableState());
            int drawableHeight = stateDrawable.getIntrinsicHeight();
            int drawableWidth = stateDrawable.getIntrinsicWidth();
            // The drawable sits a third of the free height down and is centered across. Height 200
            // and drawable height 50 give y 50.
            int drawableY = (getHeight() - drawableHeight) / 3;
            int drawableX = (getWidth() - drawableWidth) / 2;
            stateDrawable.setBounds(
                    drawableX, drawableY, drawableX + drawableWidth, drawableY + drawableHeight);
            stateDrawable.draw(canvas);
        }
    }
}
