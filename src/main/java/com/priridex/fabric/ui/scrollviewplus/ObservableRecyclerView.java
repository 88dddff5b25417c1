package com.priridex.fabric.ui.scrollviewplus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that reports its scrolls and touches to ObservableScrollViewCallbacks. Its scroll
 * position is the sum of the vertical scroll deltas since the adapter was set.
 */
public class ObservableRecyclerView extends RecyclerView {

    private final ScrollTracker tracker = new ScrollTracker();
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
        tracker.callbacks = callbacks;
    }

    public int getCurrentScrollY() {
        return scrollY;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        scrollY = 0;
        super.setAdapter(adapter);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrollY += dy;
        tracker.onScroll(scrollY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        tracker.onTouch(e, scrollY);
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        tracker.onTouch(e, scrollY);
        return super.onTouchEvent(e);
    }
}
