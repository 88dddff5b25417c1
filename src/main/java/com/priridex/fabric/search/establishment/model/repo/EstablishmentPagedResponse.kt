/*
 * Bundles the observable outputs of one paged establishment search: results, search metadata,
 * network state, page number and a retry action.
 */
package com.priridex.fabric.search.establishment.model.repo

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.search.establishment.model.EstablishmentSearch
import com.priridex.fabric.search.resulthelpers.SearchResultDataBaseInterface

/**
 * Every field defaults to null, so callers must null-check each before observing or invoking it.
 */
data class EstablishmentPagedResponse(
        val pagedList: LiveData<PagedList<SearchResultDataBaseInterface>>? = null,
        val search: LiveData<EstablishmentSearch>? = null,
        val networkState: LiveData<NetworkState>? = null,
        val pageNumber: LiveData<Int>? = null,
        val retry: (() -> Unit)? = null
)
