package com.priridex.fabric.core.utils

import androidx.lifecycle.LiveData
import androidx.paging.PagingData

/**
 * A Paging 3 result: the latest page answer ([response]), the paging data stream and its load state.
 */
data class PagedResponseV2<T, V : Any>(
    val response: LiveData<T>,
    val pagingData: LiveData<PagingData<V>>,
    val networkState: LiveData<NetworkState>? = null
)
