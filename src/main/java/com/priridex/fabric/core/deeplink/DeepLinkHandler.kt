/*
 * Contract for handlers that test and handle deep link strings for an activity.
 */
package com.priridex.fabric.core.deeplink

import android.app.Activity
import android.net.Uri

interface DeepLinkHandler {
    fun handleDeepLink(activity: Activity, deepLink: String): Unit
    fun isDeepLinkHandled(deepLink: String): Boolean
    /**
     * Returns the q query value, e.g. shoes for a link ending in ?q=shoes, or null when no q
     * parameter exists.
     */
    fun getDeepLinkParameter(deepLink: String): String? {
        val uri: Uri = Uri.parse(deepLink)
        if (uri.queryParameterNames.contains("q"))
            return uri.getQueryParameter("q")
        return null
    }

}
