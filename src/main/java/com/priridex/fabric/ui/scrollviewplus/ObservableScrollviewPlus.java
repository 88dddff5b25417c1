/*
 * Extends ScrollView to report its vertical scroll position, and the start and end of each touch,
 * to one callbacks object. A down seen in onInterceptTouchEvent sets firstScroll and dragging and
 * clears scrolled. onScrollChanged passes the flags to the callbacks. An up or cancel in
 * onTouchEvent clears dragging and reports whether the touch scrolled.
 */
package com.priridex.fabric.ui.scrollviewplus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** A ScrollView that reports its scroll position and touches to its ObservableScrollViewCallbacks. */
public class ObservableScrollviewPlus extends ScrollView {

    private ObservableScrollViewCallbacks callbacks;
    private boolean firstScroll;
    private boolean dragging;
    private boolean scrolled;

    public ObservableScrollviewPlus(Context context) {
        super(context);
    }

    public ObservableScrollviewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollviewPlus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * ScrollView tracks the absolute offset itself, so nothing is accumulated here.
     */
    public int getCurrentScrollY() {
        return getScrollY();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrolled = true;
        if (callbacks != null) {
            // t is the new vertical scroll position in pixels.
            callbacks.onScrollChanged(t, firstScroll, dragging);
        }
        // Only the first scroll after a down reports firstScroll as true.
        firstScroll = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // Handled during interception so that the down is seen even when a child consumes it.
            case MotionEvent.ACTION_DOWN:
                firstScroll = dragging = true;
                scrolled = false;
                if (callbacks != null) {
                    callbacks.onDownMotionEvent();
                }
                break;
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
                    // STOP when the view moved since the down, IDLE otherwise. Scrolls after this,
                    // such as a fling, report dragging false.
                    callbacks.onUpOrCancelMotionEvent(scrolled ? ScrollState.STOP : ScrollState.IDLE);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
