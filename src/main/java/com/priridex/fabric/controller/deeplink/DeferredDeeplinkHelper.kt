/*
 * Expands a short link into its deferred deep link. The target URL is read from the
 * "deep_link_value" query parameter, or from "af_dp" when that one is absent. The short link's
 * other query parameters are then carried over onto it.
 */
package com.priridex.fabric.controller.deeplink

import android.net.Uri
import javax.inject.Inject

class DeferredDeeplinkHelper @Inject constructor() {

    fun getDeferredLink(url: String): String? {
        val shortLink = Uri.parse(url)
        return shortLink?.let { shortLinkUri ->
            val urlAsString = shortLinkUri.getQueryParameter(NEW_DEFERRED_DEEPLINK_KEY)?: (shortLinkUri.getQueryParameter(DEFERRED_DEEPLINK_KEY)?: "")
            val deepLink = if (urlAsString.isNotEmpty()) {
                val longVersionLinkUri = Uri.parse(urlAsString)
                val effectiveLinkUri = longVersionLinkUri.buildUpon()
                shortLinkUri.queryParameterNames.filter {
                    it != NEW_DEFERRED_DEEPLINK_KEY && it != DEFERRED_DEEPLINK_KEY
                }.forEach {
                    //Append missing tags
                    effectiveLinkUri.appendQueryParameter(it, shortLinkUri.getQueryParameter(it))
                }
                effectiveLinkUri.build()
            } else null
            deepLink?.toString()
        }
    }

    companion object {
        const val DEFERRED_DEEPLINK_KEY = "af_dp"
        const val NEW_DEFERRED_DEEPLINK_KEY = "deep_link_value"
    }
}
