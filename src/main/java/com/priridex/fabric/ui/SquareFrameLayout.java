/*
 * A frame layout that measures itself as a square, with its height taken from the width constraint
 * it is given, so its children lay out inside a square box.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The width spec is passed for both axes, so an exact width of 300px measures as 300 by 300
     * and the parent's height spec is ignored.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // height follows width to keep the layout square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
