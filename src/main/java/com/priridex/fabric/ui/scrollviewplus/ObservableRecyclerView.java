/*
 * Extends RecyclerView to report a running vertical scroll offset, and the start and end of each
 * touch, to one callbacks object. The touch overrides set the dragging, firstScroll and scrolled
 * flags. onScrolled passes these on, so the callbacks can tell whether a scroll came from a finger
 * and whether it was the first since the touch went down.
 */
package com.priridex.fabric.ui.scrollviewplus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that reports its scroll position and touches to its ObservableScrollViewCallbacks. */
public class ObservableRecyclerView extends RecyclerView {

    private ObservableScrollViewCallbacks callbacks;
    private boolean firstScroll;
    private boolean dragging;
    private boolean scrolled;
    /**
     * Sum of every dy received. This is the only scroll position the class keeps.
     */
    private int scrollY;

    public ObservableRecyclerView(Context context) {
        super(context);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public int getCurrentScrollY() {
        return scrollY;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Adds up deltas because onScrolled reports only the change: dy of 40 and then -15 leaves
        // 25.
        scrollY += dy;
        scrolled = true;
        if (callbacks != null) {
            callbacks.onScrollChanged(scrollY, firstScroll, dragging);
        }
        // Cleared after the callback, so only the first scroll after a down reports firstScroll as
        // true.
        firstScroll = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down is caught during interception rather than in onTouchEvent, because interception
        // sees it even when a child item takes the touch.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            firstScroll = dragging = true;
            scrolled = false;
            if (callbacks != null) {
                callbacks.onDownMotionEvent();
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (callbacks != null) {
                    // Reports STOP if any scroll happened since the down, and IDLE for a touch
                    // that never moved the list. Because dragging is now false, later fling
                    // scrolls report dragging false.
                    callbacks.onUpOrCancelMotionEvent(scrolled ? ScrollState.STOP : ScrollState.IDLE);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
