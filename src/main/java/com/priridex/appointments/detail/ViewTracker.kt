/*
 * Sends each viewed event, possibly null, to trackPelEvent and then prints the event's action to
 * standard output.
 */
package com.priridex.appointments.detail

import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.tracking.trackPelEvent

object ViewTracker : Function1<Event?, Unit> {
    override fun invoke(event: Event?) {
        trackPelEvent(event)

        val type: String? = event?.action?.type

        println(event?.action)

    }
}
