/*
 * A self-reposting Runnable on a main-looper Handler drives the paging: startAutoScroll schedules
 * it, each run moves one page and schedules itself again, and stopAutoScroll or detaching removes
 * it. At construction a DurationScroller is put by reflection into the ViewPager's private
 * scroller field so its factor can scale page animations. If reflection fails, scroller stays
 * null, the ViewPager keeps its default timing and setScrollDurationFactor has no effect.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager that moves to the next page every {@code interval} ms while auto-scroll is started,
 * wrapping to the first page after the last. The page change animation lasts
 * {@code scrollDurationFactor} times the ViewPager's own duration.
 */
public class AutoScrollViewPager extends ViewPager {

    public static final int DEFAULT_INTERVAL = 1500;

    private long interval = DEFAULT_INTERVAL;
    private boolean autoScrolling;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DurationScroller scroller;

    private final Runnable scrollNext = new Runnable() {
        @Override
        public void run() {
            // A run already dequeued when stopAutoScroll is called ends here without rescheduling.
            if (!autoScrolling) {
                return;
            }
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                int next = getCurrentItem() + 1;
                // Example: 3 pages on page 2 gives next 3, which wraps to 0; with 0 or 1 pages
                // nothing moves but the loop keeps rescheduling.
                setCurrentItem(next >= count ? 0 : next, true);
            }
            // Adds the last scroll's duration to the delay, e.g. interval 1500 and a 400 ms
            // animation give 1900 ms between runs.
            handler.postDelayed(this, interval + (scroller == null ? 0 : scroller.getDuration()));
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
        installScroller();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        installScroller();
    }

    private void installScroller() {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            // Reuses the ViewPager's own static interpolator so only the timing changes, not the
            // motion curve.
            scroller = new DurationScroller(getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            // The ViewPager keeps its own scroller and its default duration.
            scroller = null;
        }
    }

    public void startAutoScroll() {
        autoScrolling = true;
        // Removing first keeps repeated start calls from running two loops at once.
        handler.removeCallbacks(scrollNext);
        handler.postDelayed(scrollNext, interval);
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(scrollNext);
    }

    public void setInterval(long interval) {
        // The pending step keeps its old delay; the new interval applies from the next reschedule.
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }

    public void setScrollDurationFactor(double factor) {
        if (scroller != null) {
            // Example: factor 2 doubles each page animation; factor 0.5 halves it.
            scroller.factor = factor;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending step but leaves autoScrolling as it was, so startAutoScroll must be
        // called again to resume.
        handler.removeCallbacks(scrollNext);
        super.onDetachedFromWindow();
    }

    private static final class DurationScroller extends Scroller {
        double factor = 1;

        DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The scaled time is truncated to an int, e.g. 250 ms times 1.5 gives 375.
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
