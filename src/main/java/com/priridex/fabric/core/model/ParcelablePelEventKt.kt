/*
 * Converts a ParcelablePelEvent back into a new Event by assigning its fields one by one.
 */
@file:JvmName("ParcelablePelEventKt")

package com.priridex.fabric.core.model

import com.priridex.pel.android.Event

fun ParcelablePelEvent.toPelEvent(): Event {
    return Event().also { event ->
        event.actor = actor
        event.action = action
        event.`object` = `object`
        event.city = city
        // Each context goes through toJSONBuilder, so only its supported value types reach the
        // Event. Null contexts stay null.
        event.actorContext = actorContext?.toJSONBuilder()
        event.actionContext = actionContext?.toJSONBuilder()
        event.objectContext = objectContext?.toJSONBuilder()
        event.productContext = productContext?.toJSONBuilder()
    }
}
