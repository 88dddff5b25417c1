package com.priridex.fabric.home.aurora.ui

import androidx.paging.PagedList
import com.priridex.home.model.Section

/**
 * Submits data to Adapter when Paged List Livedata's data is updated.
 */
internal class HomeListSubmitter(private val fragment: MainFragment) : (PagedList<Section>) -> Unit {

    /**
     * Runs on every list update, so the error state is rechecked after each submission.
     */
    override fun invoke(list: PagedList<Section>) {
        fragment.homeAdapter.submitList(list)
        fragment.homeAdapter.updateUiStateIfError(fragment.context)
    }
}
