package com.salesforce.android.smi.ui.internal.util

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(value: Event<T>) {
        // Reading the content marks it handled, so only the first observer to see it acts. A null
        // content is never passed on.
        value.contentIfNotHandled?.let {
            onEventUnhandledContent.invoke(it)
        }
    }
}
