/*
 * Builds analytics events for quantity changes on an order list item. Both methods make the same
 * PelEvent with the fixed names "Interacted" and "Order List Item", and differ only in the
 * interaction type. Callers pass the result to trackPelEvent.
 */
package com.priridex.sdui.compose.tracking

import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.PelEvent

object OrderListingAnalyticsHelper {

    fun getAddQuantityEvent(extras: LinkedHashMap<String, Any?>?): Event {
        val trackingProperties: LinkedHashMap<String, Any?> = linkedMapOf(
            Pair("Interaction Type", InteractionType.ADD_QUANTITY.value),
        )
        // Extras go in after the interaction type, so it stays the first key unless an extra with
        // the key "Interaction Type" replaces its value.
        if (extras != null) trackingProperties.putAll(extras)

        val pelEvent = PelEvent(
            "Interacted",
            "Order List Item",
            trackingProperties
        )

        return Event(pelEvent = pelEvent)
    }

    fun getRemoveQuantityEvent(extras: LinkedHashMap<String, Any?>?):Event{
        val trackingProperties: LinkedHashMap<String, Any?> = linkedMapOf(
            Pair("Interaction Type", InteractionType.REMOVE_QUANTITY.value),
        )
        if (extras != null) trackingProperties.putAll(extras)

        val pelEvent = PelEvent(
            "Interacted",
            "Order List Item",
            trackingProperties
        )

        return Event(pelEvent = pelEvent)
    }


    /**
     * Each value is the text sent as the "Interaction Type" property.
     */
    enum class InteractionType(val value: String) {
        ADD_QUANTITY("Increase Quantity"),
        REMOVE_QUANTITY("Decrease Quantity")
    }
}
