/*
 * Defines regular-expression strings for the supported web URLs, and a check that drops a URL's
 * query string and then requires the rest to match a pattern in full. Each section pattern is
 * base, then a group of allowed paths, then end.
 */
package com.priridex.fabric.deeplink

import android.net.Uri

class WebDeeplinkHandler {
    companion object {
        /**
         * Accepts an optional http or https scheme, an optional hyphenated suffix after www and an
         * optional dev suffix on the host. The closing slash lets each section's paths follow with
         * no leading slash.
         */
        const val base = "(http(s)?://)?www(-[a-z0-9A-Z]*)?\\.practo(dev)?\\.com/"
        const val end = "(/?)$"
        const val consult =
            base + "(consult|consult/new_question|consult/direct|consult/direct/chat|consult/direct/chat/([0-9]+)|consult/direct/new_consultation|consult/my_queries|consult/([a-z0-9A-Z-]+)/q)(/?)$"
        const val diagnostics =
            base + "(tests|labs|health-checkup-packages)(/.*)?" + end
        const val order =
            base + "(order|order/chat|order/cart|order/track/([a-z0-9A-Z-]+))" + end
        const val plus =
            base + "(plus|plus/chat|plus/plan-details/([a-z0-9A-Z-]+)|plus/cards/([a-z0-9A-Z-]+)|plus/buy|plus/confirm|plus/cashback)" + end
        const val healthFeed =
            base + "(healthfeed|healthfeed/([a-z0-9A-Z-]+)/post)" + end
        const val appointment =
            base + "(appointments/list|appointment/status/([a-z0-9A-Z-]+))" + end
        const val support =
            base + "(support/chat)" + end

        const val priridexWebProperties =
            base + "(coronavirus|care)(/.*)?" + end

        const val abdm = base + "(abdm/abha)" + end

        const val slug = "([a-z0-9A-Z-]+)"
        const val identifier = "([0-9]+)"

        fun getUrlWithoutParameters(url: String): String {
            val uri = Uri.parse(url)
            return uri.buildUpon().clearQuery().toString()
        }

        /**
         * matchEntire already needs the whole string to match, so a query such as ?id=5 never
         * changes the result, while an extra path segment does.
         */
        fun isURLMatchingPattern(url: String, pattern: String): Boolean {
            val strippedUrl = getUrlWithoutParameters(url)
            val regex = pattern.toRegex()
            System.out.print("regex: $regex url: $strippedUrl")
            return regex.matchEntire(strippedUrl)?.value == strippedUrl
        }
    }
}
