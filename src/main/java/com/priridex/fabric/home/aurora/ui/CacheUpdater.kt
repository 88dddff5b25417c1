/*
 * Caches home sections when a non-empty paged list arrives: it stops the refresh spinner, submits
 * the list to the adapter, then saves it through the view model.
 */
package com.priridex.fabric.home.aurora.ui

import androidx.paging.PagedList
import com.priridex.home.model.Section

/**
 * Updates Json Cache when Home data is updated.
 */
internal class CacheUpdater(private val fragment: MainFragment) : (PagedList<Section>?) -> Unit {

    override fun invoke(pagedList: PagedList<Section>?) = pagedList?.run {
        // Null or empty lists leave the spinner, adapter and cache untouched.
        if (isNotEmpty()) {
            fragment.binding.home.swipeRefresh.isRefreshing = false
            fragment.homeAdapter.submitList(this)
            fragment.viewModel.updateCache(this,
                    fragment.viewModel.variant.value ?: "",
                    fragment.viewModel.homeJsonVersion.value ?: 8)
        }
    } ?: Unit
}
