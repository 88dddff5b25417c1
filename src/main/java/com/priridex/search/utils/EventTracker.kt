/*
 * Reports Search Home analytics events through the shared PelManager instance. Interaction events
 * carry the interaction name and, when one is given, a type in their action context. View events
 * carry a fixed deep link plus a Services Picker variant of Enabled or Disabled, which SearchUtils
 * decides at the moment of the call.
 */
package com.priridex.search.utils

import android.content.Context
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.core.utils.putVariant
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.pel.android.helper.actionContext
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class EventTracker @Inject constructor(@ApplicationContext context: Context, private val searchUtils: SearchUtils) {

    object ObjectContext {
        const val DEEPLINK = "dl"
        const val TYPE = "Type"
        const val INTERACTION = "Interaction"
    }

    fun trackSearchHomeInteracted(interaction: String, type: String = "") {
        val pelManager = PelManager.sharedInstance
        pelManager.track {
            objectName = "Search Home"
            action = "Interacted"
            actionContext {
                put(ObjectContext.INTERACTION, interaction)
                // A blank or whitespace-only type leaves the Type key out, so callers can omit the
                // argument.
                if (type.isNotBlank()) {
                    put(ObjectContext.TYPE, type)
                }
            }
        }
    }

    fun trackSearchHomeViewed() {
        val pelManager = PelManager.sharedInstance
        val context = JsonBuilder().apply {
            put(ObjectContext.DEEPLINK, "priridex://consumer/search")
        }
        context.putVariant("Services Picker", if (searchUtils.shouldShowTopServices()) "Enabled" else "Disabled")
        pelManager.trackEvent("Search Home", "Viewed", context)
    }
}
