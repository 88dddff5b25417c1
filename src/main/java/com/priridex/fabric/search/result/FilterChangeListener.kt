/*
 * Logs a filter change to search analytics, then hands the fragment a copy of the new filter list
 * to apply.
 */
package com.priridex.fabric.search.result

import com.priridex.fabric.search.omnihelpers.Filter

internal class FilterChangeListener(private val fragment: SearchResultFragment): (List<Filter>?, String?, String?, Int?) -> Unit {

  override fun invoke(
    filters: List<Filter>?,
    filterTitle: String?,
    selectedTitle: String?,
    applied: Int?
  ) {
    fragment.doctorSearchAnalytics.filterInteracted("Outside filters", "Filter", selectedTitle, filterTitle, applied!!)
    // Null stays null; otherwise a new ArrayList copy is passed.
    fragment.applyFilters(filters?.let { list -> ArrayList(list) })
  }
}
