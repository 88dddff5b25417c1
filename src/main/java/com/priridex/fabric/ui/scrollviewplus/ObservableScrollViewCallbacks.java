package com.priridex.fabric.ui.scrollviewplus;

/**
 * Scroll and touch reports of the observable scrolling views.
 */
public interface ObservableScrollViewCallbacks {

    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
