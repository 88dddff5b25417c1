package com.priridex.fabric.core.analytics

import com.priridex.pel.android.Event

/**
 * The lambda fills a new Event, which then goes through trackEvent so it gets the same enrichment.
 */
fun PelManager.track(function: Event.() -> Unit) {
    Event().apply(function).also {
        trackEvent(event = it)
    }
}

/**
 * The same as [PelManager.track], for callers that pass the manager as the first argument.
 */
@JvmName("trackWith")
fun track(pelManager: PelManager, function: Event.() -> Unit) = pelManager.track(function)
