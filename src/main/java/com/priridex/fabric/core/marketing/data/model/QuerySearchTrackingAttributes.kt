package com.priridex.fabric.core.marketing.data.model

/**
 * Tracking attributes of a query search.
 */
data class QuerySearchTrackingAttributes(
    var queryValue: String? = null,
    var queryType: String? = null,
    var listingType: String? = null,
    var queryValueId: String? = null,
    var uuid: String? = null
)
