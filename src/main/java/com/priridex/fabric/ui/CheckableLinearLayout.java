/*
 * A LinearLayout that tracks a checked flag and reports it as android.R.attr.state_checked in its
 * drawable state, so state-based drawables can react to it. setChecked refreshes the drawable
 * state only when the flag actually changes, and toggle flips it through setChecked.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLinearLayout extends LinearLayout implements Checkable {
    public static final int[] checkedStateSet = {android.R.attr.state_checked};
    public boolean checked = false;

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    // State combination
    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // The one extra slot leaves room for mergeDrawableStates to add the checked state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked())
            View.mergeDrawableStates(drawableState, checkedStateSet);
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public final void toggle() {
        setChecked(!checked);
    }
}
