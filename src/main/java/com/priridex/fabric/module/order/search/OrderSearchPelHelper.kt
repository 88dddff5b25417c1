/*
 * Sends order search analytics events through PelManager. These cover query prediction being
 * initiated or cancelled, tagged with the current city, and pel events supplied in server
 * responses, forwarded with their context values as strings. For recent searches, the response's
 * own onView event is reused, with its segment type changed in place for one send and then put
 * back.
 */
package com.priridex.fabric.module.order.search

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.module.order.utils.RxLocationHelper
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.pel.android.helper.objectContext
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.ServerResponse
import javax.inject.Inject

class OrderSearchPelHelper @Inject constructor(
    private val locationHelper: RxLocationHelper
) {
    fun trackRecentSearchesViewedEvent(searchData: ServerResponse?) {
        // Tracks nothing when searchData is null or no section has the recent searches id.
        val recentSearchesSection =
            searchData?.sections?.find { section -> section?.id == RECENT_SEARCHES_ID }
                ?: return
        val onViewInteraction = searchData.interactions?.onView
        // The current value is read before it is overwritten so it can be restored; if it is
        // absent, null is written back.
        val currentSegmentType =
            onViewInteraction?.pelEvent?.objectContext?.get(SEGMENT_TYPE)?.toString()
        // Temporarily tag the view event as a recent searches view, then restore the previous segment type
        onViewInteraction?.pelEvent?.objectContext?.set(SEGMENT_TYPE, RECENT_SEARCHES)
        trackPelEvent(onViewInteraction)
        // The context map belongs to searchData, so without this restore, later sends of the same
        // onView event would still carry Recent Searches.
        onViewInteraction?.pelEvent?.objectContext?.set(SEGMENT_TYPE, currentSegmentType)
    }

    /**
     * Does nothing when the event or its pelEvent is null; null context values are dropped and the
     * others are sent as strings.
     */
    fun trackPelEvent(event: Event?) {
        val pelEvent = event?.pelEvent
        pelEvent?.let {
            val objectContext = JsonBuilder().apply {
                pelEvent.objectContext?.let { context ->
                    context.filterValues { it != null }
                        .map { put(it.key, it.value.toString()) }
                }
            }
            PelManager.sharedInstance.track {
                this.`object` = pelEvent.objectName
                this.action = pelEvent.actionName
                this.objectContext = objectContext
            }
        }
    }

    fun triggerInitiatedEvent() {
        PelManager.sharedInstance.track {
            `object` = "Query Prediction"
            action = "Initiated"
            objectContext {
                // The city is read from locationHelper each time an event is sent.
                put("City", locationHelper.cityName)
                put("Product Type", "Order")
            }
        }
    }

    fun triggerCancellationEvent(queryString: String) {
        PelManager.sharedInstance.track {
            `object` = "Query Prediction"
            action = "Cancelled"
            objectContext {
                put("City", locationHelper.cityName)
                put("Product Type", "Order")
                put("Query String", queryString)
            }
        }
    }

    companion object {
        private const val RECENT_SEARCHES_ID = "recent_searches"
        private const val SEGMENT_TYPE = "Segment Type"
        private const val RECENT_SEARCHES = "Recent Searches"
    }
}
