package com.priridex.fabric.ui.scrollviewplus;

import android.view.MotionEvent;

/** The touch and scroll bookkeeping the observable views share. */
final class ScrollTracker {
    ObservableScrollViewCallbacks callbacks;
    private boolean dragging;
    private boolean firstScroll;
    private boolean scrolled;
    private int downScrollY;

    void onTouch(MotionEvent event, int scrollY) {
        if (callbacks == null) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!dragging) {
                    dragging = true;
                    firstScroll = true;
                    scrolled = false;
                    downScrollY = scrollY;
                    callbacks.onDownMotionEvent();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    ScrollState state;
                    if (!scrolled) {
                        state = ScrollState.IDLE;
                    } else if (scrollY > downScrollY) {
                        state = ScrollState.UP;
                    } else if (scrollY < downScrollY) {
                        state = ScrollState.DOWN;
                    } else {
                        state = ScrollState.STOP;
                    }
                    callbacks.onUpOrCancelMotionEvent(state);
                }
                break;
            default:
                break;
        }
    }

    void onScroll(int scrollY) {
        scrolled = true;
        if (callbacks != null) {
            callbacks.onScrollChanged(scrollY, firstScroll, dragging);
        }
        firstScroll = false;
    }
}
