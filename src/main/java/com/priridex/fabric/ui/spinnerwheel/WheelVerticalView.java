/*
 * A wheel that passes true as the vertical flag, so its items run down the height.
 */
package com.priridex.fabric.ui.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

/** A wheel whose items run from top to bottom. */
public class WheelVerticalView extends AbstractWheel {
    public WheelVerticalView(Context context) {
        this(context, null);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelVerticalView(Context context, AttributeSet attrs, int defStyle) {
        // true selects the vertical layout in AbstractWheel.
        super(context, attrs, defStyle, true);
    }
}
