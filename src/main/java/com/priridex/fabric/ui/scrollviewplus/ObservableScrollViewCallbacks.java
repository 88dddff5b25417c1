package com.priridex.fabric.ui.scrollviewplus;

/**
 * Told of every scroll of an observable view and of the touches that drive it. firstScroll is true
 * for the first scroll after a touch went down; dragging while the finger is still down.
 */
public interface ObservableScrollViewCallbacks {
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
