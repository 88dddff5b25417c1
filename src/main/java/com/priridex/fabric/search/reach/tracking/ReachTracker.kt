/*
 * Sends analytics events through the shared PelManager for Reach cards and for the hospital and
 * doctor details section. Each event is a fixed category with a "Viewed" or "Interacted" action.
 * The caller's key/value pairs are copied into the event's object context, and then the plan label
 * is added.
 */
package com.priridex.fabric.search.reach.tracking

import android.os.Parcelable
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.pel.android.helper.objectContext
import kotlinx.parcelize.Parcelize

object ReachTracker {

    /**
     * Key names that callers can use in the maps they pass in. Only PLAN is written by this object
     * itself.
     */
    object ObjectContext {
        const val PLAN = "Plan"
        const val PROMOTION_SPACE = "Promotion Space"
        const val INTERACTED = "Interacted"
        const val ENTRYPOINT = "Entrypoint"
        const val QUERY_TYPE = "Query Type"
        const val QUERY_VALUE = "Query Value"
        const val LOCATION_TYPE = "Location Type"
    }

    @Parcelize
    enum class ReachPlan(val plan: String) : Parcelable {
        REACH_REGULAR("Regular"),
        REACH_SPOTLIGHT("Spotlight")
    }

    /**
     * Logs a view of a Reach card.
     */
    fun trackReachCardViewed(
        map: Map<String, String>,
        reachPlan: ReachPlan,
    ) {
        PelManager.sharedInstance.track {
            category = "Reach Card"
            action = "Viewed"

            objectContext {
                map.forEach {
                    put(it.key, it.value)
                }

                // Added after the caller's entries, so if the map also holds the PLAN key, this
                // value is the later put.
                put(ObjectContext.PLAN, reachPlan.plan)
            }
        }
    }

    /**
     * Logs a view of the details section, using the same map and plan handling as the card events.
     */
    fun trackReachSectionViewed(
        map: Map<String, String>,
        reachPlan: ReachPlan,
    ) {
        PelManager.sharedInstance.track {
            category = "Reach Hospital and Doctor Details Section"
            action = "Viewed"

            objectContext {
                map.forEach {
                    put(it.key, it.value)
                }

                put(ObjectContext.PLAN, reachPlan.plan)
            }
        }
    }

    /**
     * Logs an interaction with a Reach card.
     */
    fun trackReachCardInteracted(
        map: Map<String, String>,
        reachPlan: ReachPlan,
    ) {
        PelManager.sharedInstance.track {
            category = "Reach Card"
            action = "Interacted"

            objectContext {
                map.forEach {
                    put(it.key, it.value)
                }

                put(ObjectContext.PLAN, reachPlan.plan)
            }
        }
    }

    /**
     * Logs an interaction with the details section.
     */
    fun trackReachSectionInteracted(
        map: Map<String, String>,
        reachPlan: ReachPlan,
    ) {
        PelManager.sharedInstance.track {
            category = "Reach Hospital and Doctor Details Section"
            action = "Interacted"

            objectContext {
                map.forEach {
                    put(it.key, it.value)
                }

                put(ObjectContext.PLAN, reachPlan.plan)
            }
        }
    }
}
