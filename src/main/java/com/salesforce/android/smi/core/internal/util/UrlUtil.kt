package com.salesforce.android.smi.core.internal.util

import android.net.Uri
import java.net.URL
import java.util.regex.Pattern

/**
 * Available utility functions used to operate on URIs
 */
internal object UrlUtil {

    /**
     * Vend a generic set of path and query parameters into a well formatted URI
     */
    fun constructUrl(url: URL?, pathParameters: Map<String, String>, queryParameters: Map<String, String>): URL? {
        url?.let { localUrl ->
            // Update any path templating, if necessary
            var path = localUrl.path
            pathParameters.forEach {
                // Each "{{key}}" template in the path is replaced, e.g. "/conv/{{id}}" with id=42
                // becomes "/conv/42".
                path = path.replace("{{${it.key}}}", it.value)
            }

            // Create or modify any parameters
            var urlAsUri: Uri? = UrlFactory.parse(localUrl.toString())
            val builtUrl = urlAsUri?.buildUpon()

            builtUrl?.path(path)
            queryParameters.forEach {
                // Parameters are appended, so existing query parameters stay and a repeated key
                // appears twice.
                builtUrl?.appendQueryParameter(it.key, it.value)
            }

            return UrlFactory.create(builtUrl?.build().toString())
        }

        return null
    }

    /**
     * Given a URL, search and map any '{{}}` objects found in the URL.
     */
    fun mapToPathParameters(url: String): Map<String, String> {
        val pathMap = mutableMapOf<String, String>() // create a new empty map to store path parameters

        val pattern = Pattern.compile("\\{\\{(.*?)\\}\\}") // create a regex expression to search for path parameters
        val matcher = pattern.matcher(url)  // search the incoming url

        // The lazy match keeps "{{a}}/{{b}}" as two names, "a" and "b". Each value starts empty,
        // and a repeated name is stored once.
        while(matcher.find()) { // Find all instances of regex and iterate
            matcher.group(1)?.let { pathMap.put(it, "") } // insert value into the map
        }

        return pathMap // return formatted path parameters
    }

}
