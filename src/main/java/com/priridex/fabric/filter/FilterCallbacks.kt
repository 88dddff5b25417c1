/*
 * Declares the events a filter list reports to its host: option toggles, a Prime info tap and a
 * request to search for a group's option.
 */
package com.priridex.fabric.filter

import com.priridex.fabric.search.omnihelpers.Filter

interface FilterCallbacks {
    fun onFilterUpdated(
        selected: Boolean,
        isDefaultOption: Boolean,
        filterType: String,
        filterKey: String,
        filterOption: String,
        position: Int
    )
    fun onWhatsPrimeClicked(position: Int)
    fun onSearchClicked(filter: Filter, position: Int)
}
