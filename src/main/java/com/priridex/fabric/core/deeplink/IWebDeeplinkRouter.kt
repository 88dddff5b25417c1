/*
 * Declares a mapping from a URL string to an optional string result.
 */
package com.priridex.fabric.core.deeplink

interface IWebDeeplinkRouter {
    fun handleDeeplink(url: String): String?
}
