/*
 * Mutable holder of filter and sort selections as strings, each null until set.
 */
package com.priridex.fabric.core.marketing.data.model

data class FiltersTrackingAttributes(
    var allAvailableFilters: String? = null,
    var appliedFilterKeys: String? = null,
    var appliedFilterOptions: String? = null,
    var appliedSortByOptions: String? = null
)
