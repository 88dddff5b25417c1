package com.priridex.fabric.ui.scrollviewplus;

/** Told by the observable scrolling views of each scroll and of the touches that drive it. */
public interface ObservableScrollViewCallbacks {
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
