/*
 * Records rate-us analytics events, sending each one both to the PEL tracker and to Firebase under
 * the same category and action. The CTA label and rating source reach only the PEL event, because
 * the Firebase call passes null for its extra parameters. Both methods follow the same order: PEL
 * first, then Firebase.
 */
package com.priridex.fabric.controller.ratings.utils

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.pel.android.helper.actionContext
import com.priridex.pel.android.helper.objectContext
import javax.inject.Inject

class RatingEventTracker @Inject constructor(private val firebaseAnalyticsManager: FirebaseAnalyticsManager) {

    /**
     * cta defaults to the Rate Us label and is stored as object context, which only interactions
     * carry.
     */
    fun trackRateUsInteracted(source: RatingSource, cta: String = RATE_US_CTA){
        PelManager.sharedInstance.track {
            `object` = APP_FEEDBACK_CATEGORY
            action = RATE_US_INTERACTED_ACTION
            objectContext { put(OBJECT_CONTEXT_TYPE, cta) }
            actionContext { put(ACTION_CONTEXT_TYPE_SOURCE, source.value) }
        }

        firebaseAnalyticsManager.trackEvent(APP_FEEDBACK_CATEGORY, RATE_US_INTERACTED_ACTION, null)
    }

    /**
     * Unlike an interaction, a view event records the source but no CTA object context.
     */
    fun trackRateUsViewed(source: RatingSource){
        PelManager.sharedInstance.track {
            `object` = APP_FEEDBACK_CATEGORY
            action = RATE_US_VIEWED_ACTION
            actionContext { put(ACTION_CONTEXT_TYPE_SOURCE, source.value) }
        }
        firebaseAnalyticsManager.trackEvent(APP_FEEDBACK_CATEGORY, RATE_US_VIEWED_ACTION, null)
    }

    companion object {
        private const val ACTION_CONTEXT_TYPE_SOURCE = "source"
        private const val OBJECT_CONTEXT_TYPE = "CTA Tapped"
        private const val RATE_US_CTA = "Rate Us"
        private const val APP_FEEDBACK_CATEGORY = "App Feedback"
        private const val RATE_US_INTERACTED_ACTION = "Interacted"
        private const val RATE_US_VIEWED_ACTION = "Viewed"
    }

}
