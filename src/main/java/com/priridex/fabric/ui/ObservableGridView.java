/*
 * A GridView that asks an enclosing parallax container to lay out again each time the grid
 * scrolls. Scroll range and drawing go straight to the base GridView. The grid only reaches the
 * parallax container through the callbacks object given to setCallbacks.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.priridex.fabric.ui.ParallaxScrollView.ParallaxScrollCallbacks;

public class ObservableGridView extends android.widget.GridView {

    public ScrollCallbacks callbacks;

    public ObservableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The callbacks must be a ParallaxScrollCallbacks, because the cast throws for any other
        // ScrollCallbacks. With no callbacks set, scrolling triggers nothing.
        if (callbacks != null) {
            // Let the enclosing parallax view re-layout on every scroll
            ((ParallaxScrollCallbacks)callbacks).parallaxScrollView.requestLayout();
        }
    }

    public void setCallbacks(ScrollCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public interface ScrollCallbacks {

    }

}
