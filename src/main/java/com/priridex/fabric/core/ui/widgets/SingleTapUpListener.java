/*
 * Returns true for every single tap up, so GestureDetector.onTouchEvent reports true on the event
 * that ends a tap.
 */
package com.priridex.fabric.core.ui.widgets;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SingleTapUpListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
