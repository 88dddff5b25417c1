/*
 * Forwards a show-all-filters request, with the chosen filter index, to the fragment.
 */
package com.priridex.fabric.search.result

internal class ShowAllFiltersListener(private val fragment: SearchResultFragment): (Int) -> Unit {

  override fun invoke(selectedFilter: Int) {
    fragment.showAllFilters(selectedFilter)
  }
}
