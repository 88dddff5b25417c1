// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: the survey web view of a message, as the SDK files in the tree build it.
package com.salesforce.android.smi.core.internal.data.domain.webview

import java.net.URL

/**
 * A web view whose URL is a template: `{name}` path segments and the query parameters are filled
 * from [pathParameters] and [queryParameters] to give [formattedUrl].
 */
data class InternalTemplatedWebView(
    val title: String,
    val url: URL?,
    val queryParameters: MutableMap<String, String?> = mutableMapOf(),
    val pathParameters: MutableMap<String, String?> = mutableMapOf(),
    val extra: URL? = null,
) {
    val formattedUrl: URL?
        get() = extra ?: url?.let { template ->
            var text = template.toString().substringBefore('?')
            pathParameters.forEach { (name, value) -> if (value != null) text = text.replace("{$name}", value) }
            val query = queryParameters.filterValues { it != null }
                .map { (name, value) -> "$name=${java.net.URLEncoder.encode(value, "UTF-8")}" }
            runCatching { URL(if (query.isEmpty()) text else "$text?${query.joinToString("&")}") }.getOrNull()
        }
}
