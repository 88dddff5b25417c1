/*
 * Applies each non-null search result: filters are copied to the external filter list only while
 * that list is empty, so earlier filters stay afterwards; adapter config and search metadata are
 * replaced every time.
 */
package com.priridex.fabric.search.establishment.ui

import com.priridex.fabric.search.establishment.model.EstablishmentSearch

class EstablishmentSearchUpdater(private val fragment: EstablishmentSearchFragment) : (EstablishmentSearch?) -> Unit {

    override fun invoke(search: EstablishmentSearch?) {
        search?.let {
            if (fragment.binding.externalFiltersList.filters.isEmpty()) {
                fragment.binding.externalFiltersList.setFilters(search.establishmentResults.filters)
            }
            fragment.searchAdapter.heimdallConfig = it.heimdallConfig
            fragment.searchAdapter.searchMeta = it.establishmentResults.searchMeta
        }
    }
}
