package com.priridex.book.ui

import com.priridex.fabric.appointment.BookAppointmentActivity
import com.priridex.fabric.appointment.ScrollToMiddleRunnable

/**
 * Brings the day at position into the slots carousel and then centres it. mode 1 scrolls smoothly,
 * any other value jumps.
 */
class PositionScrollTask(
    private val activity: BookAppointmentActivity,
    private val position: Int,
    private val mode: Int
) : Runnable {
    override fun run() {
        val carousel = activity.slotsCarouselRecyclerView ?: return
        if (mode == 1) {
            carousel.smoothScrollToPosition(position)
        } else {
            carousel.scrollToPosition(position)
        }
        carousel.post(ScrollToMiddleRunnable(activity, position))
    }
}
