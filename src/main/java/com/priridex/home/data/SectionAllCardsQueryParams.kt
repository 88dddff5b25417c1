/*
 * Holds the inputs for a section's cards request and flattens them into the query map sent with
 * it, adding a fixed platform value.
 */
package com.priridex.home.data

import java.util.HashMap

data class SectionAllCardsQueryParams(
    val urlExists: Boolean,
    val url: String? = "",
    val extraDeepLinkParams: Map<String, Any>,
    val city: String,
    val variant: String = "default",
    val version: String = "795",
    val uhid: String? = null
) {
    fun toQueryMap(): HashMap<String, Any> {
        val queryMap = HashMap<String, Any>()
        queryMap["city"] = city
        queryMap["platform"] = "android"
        queryMap["version"] = version
        queryMap["variant"] = variant
        // uhid is sent only when it is non-null and not blank, so null, an empty string or spaces
        // leave the key out.
        uhid?.let { id ->
            if (id.isNotBlank()) {
                queryMap["uhid"] = id
            }
        }
        // Deep link parameters are added last, so one with the same key as city, platform,
        // version, variant or uhid replaces that value.
        queryMap.putAll(extraDeepLinkParams)
        return queryMap
    }

    companion object
}
