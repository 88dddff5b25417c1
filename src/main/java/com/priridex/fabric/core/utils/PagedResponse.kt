package com.priridex.fabric.core.utils

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * What a paged repository hands its view model: the answer of the latest page request ([data]),
 * the paged list, its load state, and the calls that reload ([refresh]) or retry failed pages.
 */
data class PagedResponse<T, V : Any>(
    val data: LiveData<T>? = null,
    val pagedList: LiveData<PagedList<V>>? = null,
    val networkState: LiveData<NetworkState>? = null,
    val refresh: (() -> Unit)? = null,
    val retry: (() -> Unit)? = null
) {
    val response: LiveData<T>? get() = data
}
