/*
 * Collects a flow of optional events and passes each one, nulls included, to the activity's onView
 * callback.
 */
package com.priridex.appointments.detail

import com.priridex.sdui.compose.model.Event

import kotlinx.coroutines.flow.FlowCollector

class EventForwarder(
    private val activity: AppointmentsDetailActivity,
) : FlowCollector<Event?> {
    override suspend fun emit(value: Event?) {
        activity.onView.invoke(value)
    }
}
