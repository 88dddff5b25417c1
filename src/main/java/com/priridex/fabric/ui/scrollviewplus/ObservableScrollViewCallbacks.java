package com.priridex.fabric.ui.scrollviewplus;

/**
 * Receives the scroll and touch events of an observable scrolling view.
 */
public interface ObservableScrollViewCallbacks {

    /**
     * Called whenever the scroll position changes; firstScroll is true for the first move after a
     * touch down, dragging while a finger is on the view.
     */
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    /**
     * Called when the finger is lifted or the gesture is cancelled, with the direction of the
     * scroll made during the gesture.
     */
    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
