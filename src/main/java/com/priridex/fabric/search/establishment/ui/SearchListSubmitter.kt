/*
 * Hands each emitted paged result list, null included, to the fragment's search adapter through
 * submitList, with no filtering or transformation.
 */
package com.priridex.fabric.search.establishment.ui

import androidx.paging.PagedList
import com.priridex.fabric.search.resulthelpers.SearchResultDataBaseInterface

class SearchListSubmitter(private val fragment: EstablishmentSearchFragment) : (PagedList<SearchResultDataBaseInterface>?) -> Unit {

    override fun invoke(list: PagedList<SearchResultDataBaseInterface>?) {
        fragment.searchAdapter.submitList(list)
    }
}
