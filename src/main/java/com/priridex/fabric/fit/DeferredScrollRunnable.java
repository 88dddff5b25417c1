/*
 * Scrolls DetailActivity's scroll view when run, usually after being posted, and skips the scroll
 * if the activity is no longer alive.
 */
package com.priridex.fabric.fit;

import androidx.core.widget.NestedScrollView;

import com.priridex.fabric.core.utils.CentralUtils;

public final class DeferredScrollRunnable implements Runnable {
    public final DetailActivity activity;
    public final boolean smooth;
    public final int scrollY;

    /**
     * The only constructor fixes smooth to false and scrollY to 0, so run() always jumps straight
     * to the top.
     */
    public DeferredScrollRunnable(final DetailActivity activity) {
        this.activity = activity;
        this.smooth = false;
        this.scrollY = 0;
    }

    @Override
    public void run() {
        if (CentralUtils.isActivityAlive(activity)) {
            final NestedScrollView scrollView = activity.scrollView;
            if (scrollView != null) {
                if (smooth) {
                    scrollView.smoothScrollTo(0, scrollY);
                } else {
                    scrollView.scrollTo(0, scrollY);
                }
            }
        }
    }
}
