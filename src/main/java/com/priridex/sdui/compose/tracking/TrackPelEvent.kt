/*
 * Sends an Event's PelEvent through the shared PelManager, with each context value turned to a
 * string. A null event or a missing PelEvent sends nothing.
 */
package com.priridex.sdui.compose.tracking

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.sdui.compose.model.Event

fun trackPelEvent(actionType: Event?) {
    if (actionType == null) return
    val pelEvent = actionType.pelEvent ?: return
    val objectContextBuilder = JsonBuilder()
    // A null value is stored as the text "null" because toString is called on it. A null map
    // leaves this builder empty.
    pelEvent.objectContext?.map { context ->
        objectContextBuilder.put(context.key, context.value.toString())
    }

    val actionContextBuilder = JsonBuilder()
    pelEvent.actionContext?.map { context ->
        actionContextBuilder.put(context.key, context.value.toString())
    }

    PelManager
        .sharedInstance
        .track {
            `object` = pelEvent.objectName
            action = pelEvent.actionName
            objectContext = objectContextBuilder
            actionContext = actionContextBuilder
        }
}
