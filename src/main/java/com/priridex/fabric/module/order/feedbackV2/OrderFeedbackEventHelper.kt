/*
 * Builds two analytics events for the feedback page and sends them through
 * PelManager.sharedInstance.track, each with an object, an action and a single objectContext
 * entry.
 */
package com.priridex.fabric.module.order.feedbackV2

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.pel.android.helper.objectContext

object OrderFeedbackEventHelper {
    /**
     * objectContext keys: the interacted event uses INTERACTION_TYPE, and the viewed event uses
     * SOURCE.
     */
    const val INTERACTION_TYPE = "Interaction Type"
    const val SOURCE = "Source"

    /**
     * interactionType is expected to be one of the InteractionType values.
     */
    fun sendFeedbackPageInteractedEvent(interactionType: String) {
        PelManager.sharedInstance.track {
            `object` = "Feedback Page"
            action = "Interacted"

            objectContext {
                INTERACTION_TYPE to interactionType
            }
        }
    }

    /**
     * The source is fixed to To-Do Card on every call.
     */
    fun sendFeedbackPageViewedEvent() {
        PelManager.sharedInstance.track {
            `object` = "Feedback Page"
            action = "Viewed"

            objectContext {
                SOURCE to "To-Do Card"
            }
        }
    }

    /**
     * Values meant for the interactionType argument of sendFeedbackPageInteractedEvent, which
     * sends the string as given.
     */
    object InteractionType {
        const val BackButtonClicked = "Back button clicked"
        const val RatingsSelected = "Ratings selected"
        const val ReasonsSelected = "Reasons selected"
        const val RatingsSubmitted = "Ratings submitted"
    }
}
