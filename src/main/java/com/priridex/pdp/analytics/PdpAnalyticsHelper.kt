/*
 * Sends analytics events for a product detail screen and builds ready-made interaction events for
 * it. A shared map of section ids plus a screen key records which view events have fired.
 * setTrackComponentMap sets entries to false, and the two view trackers send only for entries
 * still false, then set them to true. Interaction events are either sent at once from enum values
 * or returned with an action type for a caller to dispatch.
 */
package com.priridex.pdp.analytics

import com.priridex.sdui.compose.model.Action
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.PelEvent
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.model.ServerResponse
import com.priridex.sdui.compose.tracking.trackPelEvent

object PdpAnalyticsHelper {
    // Section ids (and the screen key) mapped to whether their view event was already sent
    private val viewedSections: LinkedHashMap<String, Boolean> = LinkedHashMap()

    /**
     * Each value string is written under the "Section" key of an interaction event's context.
     */
    enum class Section(val value: String) {
        TOP_APP_BAR("Top App Bar"),
        PRODUCT_DETAILS("Product Details")
    }

    enum class InteractionType(val value: String) {
        BACK("Back"),
        GO_TO_BAG("Go to Bag"),
        ADD_QUANTITY("Add Quantity"),
        REMOVE_QUANTITY("Remove Quantity"),
    }

    /**
     * This must run before the view trackers, since they send only for keys already mapped to
     * false. Calling it again re-arms the listed ids and the screen key, while ids missing from
     * the new list keep their state. A null list returns early and leaves the screen key as it
     * was.
     */
    fun setTrackComponentMap(dataSet: List<SectionsItem?>?) {
        if (dataSet == null) return
        val keys = ArrayList<String>()
        // Null items and items with a null id are skipped.
        dataSet.forEach {
           val id =  it?.id
            if (id != null){
                keys.add(id)
            }
       }
        keys.forEach {
            viewedSections[it] = false
        }
        viewedSections["key_pdp_screen"] = false
    }

    fun trackScreenViewed(
        data: ServerResponse,
        quantity: Int?
    ) {
        // A missing key gives null, not false, so nothing is sent until setTrackComponentMap has
        // run.
        if (viewedSections["key_pdp_screen"] == false) {
            val onView = data.interactions?.onView
            val event = onView?.copy(
                pelEvent =
                onView.pelEvent?.copy(
                    objectContext = onView.pelEvent?.objectContext?.apply {
                        put(
                            "Item Selector Count",
                            quantity ?: 0
                        )
                    }
                )
            )
            trackPelEvent(event)
            // Flagged after sending, so later calls send nothing until the key is re-armed.
            viewedSections["key_pdp_screen"] = true
        }

    }

    fun trackSectionInteracted(
        sectionName: Section,
        interactionType: InteractionType,
        extras: LinkedHashMap<String, Any?> = LinkedHashMap(),
    ) {
        val objectContext: LinkedHashMap<String, Any?> = LinkedHashMap()
        objectContext["Section Source"] = "Content"
        objectContext["Section"] = sectionName.value
        objectContext["Interaction Type"] = interactionType.value
        // Extras go in after the fixed keys, so an extra named "Section" replaces that value while
        // keeping its first position.
        extras.keys.forEach {
            objectContext[it] = extras[it]
        }
        val pelObj = PelEvent(
            actionName = "Interacted",
            objectName = "PDP Section", objectContext = objectContext
        )
        trackPelEvent(Event(pelEvent = pelObj))
    }

    fun trackSectionViewed(id: String?, event: Event?) {
        if (id != null) {
            // Ids never armed give null and are never sent; marking before sending makes each id
            // fire once per arming.
            if (viewedSections[id] == false) {
                viewedSections[id] = true
                trackPelEvent(event)
            }
        }
    }

    fun trackSectionInteracted(event: Event?) {
        if (event != null) {
            trackPelEvent(event)
        }
    }

    /**
     * Each getter builds a new Event and context map per call, pairing an action type with a "PDP
     * Section" interaction event.
     */
    fun getCartClickEvent(): Event {
        val objectContext: LinkedHashMap<String, Any?> = LinkedHashMap()
        objectContext["Section"] = Section.TOP_APP_BAR.value
        objectContext["Interaction Type"] = InteractionType.GO_TO_BAG.value
        objectContext["Section Source"] = "Content"
        return Event(
            action = Action(type = "action.type.cart_click"),
            pelEvent = PelEvent(
                "Interacted",
                "PDP Section",
                objectContext
            )
        )
    }

    fun getAddQuantityEvent(): Event {
        return Event(
            action = Action(type = "action.type.add_quantity"),
            pelEvent = PelEvent(
                "Interacted",
                "PDP Section",
                objectContext = LinkedHashMap<String, Any?>().apply {
                    put("Section", Section.PRODUCT_DETAILS.value)
                    put("Interaction Type", InteractionType.ADD_QUANTITY.value)
                    put("Section Source", "Content")
                }
            )
        )
    }

    fun getRemoveQuantityEvent(): Event {
        return Event(
            action = Action(type = "action.type.remove_quantity"),
            pelEvent = PelEvent(
                "Interacted",
                "PDP Section",
                objectContext = LinkedHashMap<String, Any?>().apply {
                    put("Section", Section.PRODUCT_DETAILS.value)
                    put("Interaction Type", InteractionType.REMOVE_QUANTITY.value)
                    put("Section Source", "Content")
                }
            )
        )
    }
}
