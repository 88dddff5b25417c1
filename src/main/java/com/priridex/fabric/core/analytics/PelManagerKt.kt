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
 * The same, with the manager passed first: track(PelManager.sharedInstance) { ... }.
 */
@JvmName("trackWith")
fun track(pelManager: PelManager, function: Event.() -> Unit) = pelManager.track(function)
