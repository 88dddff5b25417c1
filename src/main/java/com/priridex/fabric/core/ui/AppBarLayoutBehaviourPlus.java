/*
 * AppBarLayout behavior that ends fling-driven nested scrolling once the app bar cannot move any
 * further. Each callback first lets the base behavior move the bar, then reads the resulting
 * offset. For non-touch scrolls only, it stops the nested scroll when the bar is fully expanded
 * and the scroll is upward, or fully collapsed and the scroll is downward.
 */
package com.priridex.fabric.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarLayoutBehaviourPlus extends AppBarLayout.Behavior {
    public AppBarLayoutBehaviourPlus() {
    }

    /**
     * CoordinatorLayout uses this constructor when the behavior is named in layout XML.
     */
    public AppBarLayoutBehaviourPlus(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int topAndBottomOffset = getTopAndBottomOffset();
            // Offset 0 means fully expanded and -getTotalScrollRange() means fully collapsed. For
            // example, with a range of 200, a positive dy at offset -200 stops the fling, since
            // the bar has no room left to absorb it.
            if (dy < 0 && topAndBottomOffset == 0 || dy > 0 && topAndBottomOffset == -appBarLayout.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, appBarLayout, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int topAndBottomOffset = getTopAndBottomOffset();
            // Applies the same check to the distance the target left unconsumed after scrolling
            // its own content.
            if (dyUnconsumed < 0 && topAndBottomOffset == 0 || dyUnconsumed > 0 && topAndBottomOffset == -appBarLayout.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

}
