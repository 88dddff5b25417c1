/*
 * Sends deep link lifecycle events (received, successful and failed) to two analytics sinks: the
 * PelManager tracker and FirebaseAnalyticsManager. Each method builds one list of key/value pairs
 * and passes it to both, so both sinks get the same parameters. The Pel event uses object "App
 * Deeplink" plus an action. The Firebase event name is derived from those same words.
 */
package com.priridex.fabric.controller.deeplink

import android.os.Bundle
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.pel.android.helper.objectContext
import com.priridex.pel.android.helper.of
import javax.inject.Inject

class DeepLinkAnalytics @Inject constructor(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) {

    /**
     * Every pair becomes a string entry, and a repeated key keeps its last value. `map` runs here
     * only for its side effect.
     */
    private fun List<Pair<String, String>>.toBundle() = Bundle().also { bundle ->
        map { (key, value) -> bundle.putString(key, value) }
    }

    fun trackDeepLinkReceived(deepLink: String, isDeferred: Boolean, source: String = ""){
        // The Source entry is always sent, even when the caller passes no source.
        val params = listOf("Type" to "${if (isDeferred) "Deferred" else "Normal"}", "Deeplink" to deepLink, "Source" to source)
        PelManager.instance.track {
            `object` = "App Deeplink"
            action = "Received"
            objectContext {
                params.forEach { of(it) }
            }
        }
        // The Firebase name is the Pel object and action with spaces turned into underscores and
        // lowercased, so "App Deeplink Received" becomes "app_deeplink_received".
        firebaseAnalyticsManager.trackEvent("App Deeplink Received".replace(" ", "_").lowercase(), params.toBundle(), false)
    }

    fun trackDeepLinkSuccessful(deepLink: String){
        val params = listOf("Deeplink" to deepLink)
        PelManager.instance.track {
            `object` = "App Deeplink"
            action = "Successful"
            objectContext {
                params.forEach { of(it) }
            }
        }
        firebaseAnalyticsManager.trackEvent("App Deeplink Successful".replace(" ", "_").lowercase(), params.toBundle(), false)
    }

    fun trackDeepLinkFailed(deepLink: String){
        val params = listOf("Deeplink" to deepLink)
        PelManager.instance.track {
            `object` = "App Deeplink"
            action = "Failed"
            objectContext {
                params.forEach { of(it) }
            }
        }
        firebaseAnalyticsManager.trackEvent("App Deeplink Failed".replace(" ", "_").lowercase(), params.toBundle(), false)
    }
}
