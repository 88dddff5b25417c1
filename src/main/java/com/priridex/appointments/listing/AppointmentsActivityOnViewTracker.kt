/*
 * Adapts trackPelEvent into an (Event?) -> Unit callback, passing each event, null included,
 * straight through.
 */
package com.priridex.appointments.listing

import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.tracking.trackPelEvent

object AppointmentsActivityOnViewTracker: (Event?) -> Unit {
    override fun invoke(event: Event?) {
        trackPelEvent(event)
    }
}
