/*
 * Restarts the search on every filter change, turning the filter list into parameters through the
 * view model; source, action and dimension are ignored.
 */
package com.priridex.fabric.search.establishment.ui

import com.priridex.fabric.search.omnihelpers.Filter

class FiltersChangeHandler(private val fragment: EstablishmentSearchFragment) : (List<Filter>?, String, String, Int) -> Unit {

    override fun invoke(filters: List<Filter>?, source: String, action: String, whichDimension: Int) {
        fragment.startSearch(fragment.viewModel.getFilterParamsFromFilters(filters!!))
    }
}
