/*
 * Binds a query suggestion and a locality at construction, so the fragment's showAllFilters
 * receives them together with the integer passed on each call.
 */
package com.priridex.fabric.search.establishment.ui

import com.priridex.fabric.entity.Localities
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch

class ShowAllFiltersHandler(private val fragment: EstablishmentSearchFragment,
                            private val query: OmniSuggestionMatch,
                            private val location: Localities.Locality) : (Int) -> Unit {

    override fun invoke(value: Int) {
        fragment.showAllFilters(value, query, location)
    }
}
