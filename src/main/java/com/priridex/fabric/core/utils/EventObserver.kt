package com.priridex.fabric.core.utils

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking for
 * handled events.
 *
 * An event's contents are only ever handled once.
 *
 * @param onEventUnhandledContent that will be called if the Event's contents have not been handled
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(value: Event<T>) {
        // Only the first delivery gets the content; redeliveries, such as on a new subscription,
        // are dropped.
        value.getContentIfNotHandled()?.let { content ->
            onEventUnhandledContent(content)
        }
    }
}
