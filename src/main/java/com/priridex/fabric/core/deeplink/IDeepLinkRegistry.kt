/*
 * Contract for holding a deep link, managing handlers and dispatching links from an activity.
 */
package com.priridex.fabric.core.deeplink

import android.app.Activity

interface IDeepLinkRegistry {
    fun getDeepLink(): String
    fun setDeepLink(deepLink: String?)
    fun setDeepLink(deepLink: String?, isDeferred: Boolean)
    /**
     * A call with only a link resolves to the one-argument overload, since Kotlin prefers
     * overloads that need no default arguments.
     */
    fun setDeepLink(deepLink: String?, isDeferred: Boolean = false, source: String = "")
    fun clearDeepLink()
    fun registerDeepLinkHandler(handler: DeepLinkHandler)
    fun unregisterDeepLinkHandler(handler: DeepLinkHandler)
    fun dispatchIfRequired(activity: Activity): Boolean
    fun dispatchDeepLink(activity: Activity, deepLink: String?): Boolean
}
