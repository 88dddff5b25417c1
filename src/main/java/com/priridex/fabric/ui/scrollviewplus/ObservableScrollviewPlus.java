package com.priridex.fabric.ui.scrollviewplus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** A ScrollView that reports its scrolls and touches to ObservableScrollViewCallbacks. */
public class ObservableScrollviewPlus extends ScrollView {

    private final ScrollTracker tracker = new ScrollTracker();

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
        tracker.callbacks = callbacks;
    }

    public int getCurrentScrollY() {
        return getScrollY();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        tracker.onScroll(t);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        tracker.onTouch(ev, getScrollY());
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        tracker.onTouch(ev, getScrollY());
        return super.onTouchEvent(ev);
    }
}
