/*
 * Scrolls the slot carousel horizontally so that the item at the given position moves toward the
 * middle.
 */
package com.priridex.fabric.appointment;

import com.priridex.fabric.core.extensions.RecyclerViewExtensions;

public final class ScrollToMiddleRunnable implements Runnable {

    public final BookAppointmentActivity activity;

    public final int position;

    public ScrollToMiddleRunnable(BookAppointmentActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        // The delta is computed when run() executes, not at construction, so it reflects the
        // carousel's layout and scroll offset at that moment.
        int scrollDeltaForMiddlePoint =
                RecyclerViewExtensions.getScrollDeltaForMiddlePoint(
                        activity.slotsCarouselRecyclerView, this.position);
        activity.slotsCarouselRecyclerView.smoothScrollBy(scrollDeltaForMiddlePoint, 0);
    }
}
