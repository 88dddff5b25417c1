/*
 * Sends video player analytics events to the shared PelManager, either a ready Event or one built
 * in place with the object Video Player and a context the caller supplies.
 */
package com.priridex.video.analytics

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.pel.android.helper.trackEvent

object VideoPlayerTracking {
    fun track(event: Event) {
        PelManager.sharedInstance.trackEvent(event)
    }

    fun trackVideoPlayerInteracted(objectContext: JsonBuilder) {
        PelManager.sharedInstance.trackEvent() {
            `object` = "Video Player"
            action = "Interacted"
            // The explicit this sets the builder's property rather than the parameter of the same
            // name.
            this.objectContext = objectContext
        }
    }

    fun trackVideoPlayerViewed(objectContext: JsonBuilder) {
        PelManager.sharedInstance.trackEvent() {
            `object` = "Video Player"
            action = "Viewed"
            this.objectContext = objectContext
        }
    }
}
