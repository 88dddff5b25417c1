/*
 * Holds Kotlin helpers for editing preferences and for building and sending tracking events. Each
 * context builder creates a fresh JsonBuilder, runs the block on it and assigns the result to the
 * Event. trackEvent builds a new Event from a block and hands it to the PelTracker instance.
 */
@file:JvmName("PelHelper")

package com.priridex.pel.android.helper

import android.content.SharedPreferences
import com.priridex.pel.android.Event
import com.priridex.pel.android.PelTracker

fun SharedPreferences.edit(edits: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.edits()
    // apply changes the in-memory preferences at once and writes them to disk in the background.
    editor.apply()
}

@Suppress("UNCHECKED_CAST")
fun JsonBuilder.of(vararg pairs: Pair<String, Any>) {
    for ((k, v) in pairs) {
        // Values of any other type, such as Double or Long, match no branch and are dropped
        // without error.
        when (v) {
            is Boolean -> this.put(k, v)
            is String -> this.put(k, v)
            is Float -> this.put(k, v)
            is Int -> this.put(k, v)
            is ArrayList<*> -> {
                // An empty list passes this check and is put.
                if (v.all { it is String }) {
                    this.put(k, v as ArrayList<String>)
                } else {
                    throw IllegalArgumentException("Only array list of strings are allowed")
                }
            }
        }
    }
}

fun Event.objectContext(builder: JsonBuilder.() -> Unit) {
    this.objectContext = JsonBuilder().apply(builder)
}

fun Event.actionContext(builder: JsonBuilder.() -> Unit) {
    this.actionContext = JsonBuilder().apply(builder)
}

fun Event.actorContext(builder: JsonBuilder.() -> Unit) {
    this.actorContext = JsonBuilder().apply(builder)
}

fun Any.trackEvent(function: Event.() -> Unit) {
    val event = Event()
    function(event)
    PelTracker.getInstance().track(event)
}
