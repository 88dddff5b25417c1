/*
 * A wheel that passes false as the vertical flag, so its items run along the width.
 */
package com.priridex.fabric.ui.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

/** A wheel whose items run from left to right. */
public class WheelHorizontalView extends AbstractWheel {
    public WheelHorizontalView(Context context) {
        this(context, null);
    }

    public WheelHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelHorizontalView(Context context, AttributeSet attrs, int defStyle) {
        // false selects the horizontal layout in AbstractWheel.
        super(context, attrs, defStyle, false);
    }
}
