/*
 * Provides a radio button that can also behave like a checkbox: after setIsDeselectable(true),
 * toggling a checked button unchecks it, and otherwise toggle keeps the parent's behaviour.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A radio button that, when made deselectable, unchecks on a second tap instead of staying checked.
 */
public class ToggleRadioButton extends RadioButton {

    private boolean isDeselectable;

    public ToggleRadioButton(Context context) {
        super(context);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIsDeselectable(boolean isDeselectable) {
        this.isDeselectable = isDeselectable;
    }

    @Override
    public void toggle() {
        // Only a checked, deselectable button is handled here; an unchecked one still goes through
        // the parent's toggle.
        if (isDeselectable && isChecked()) {
            setChecked(false);
        } else {
            super.toggle();
        }
    }
}
