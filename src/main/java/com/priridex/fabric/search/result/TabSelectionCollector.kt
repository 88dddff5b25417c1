/*
 * Reacts to each tab state emission by reloading search results for the selected tab.
 */
package com.priridex.fabric.search.result

import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.search.resulthelpers.DoctorSearch
import com.priridex.fabric.search.ui.TabsUiState
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.FlowCollector

internal class TabSelectionCollector(private val fragment: SearchResultFragment) : FlowCollector<TabsUiState> {
  override suspend fun emit(value: TabsUiState) {
    (fragment.baseSearch as DoctorSearch).tabSelected = value.tabSelected
    // Disposing drops in-flight requests from the old tab; a disposed CompositeDisposable cannot
    // take new ones, so a fresh one replaces it.
    fragment.compositeDisposable.dispose()
    fragment.compositeDisposable = CompositeDisposable()
    fragment.baseSearch.resetDataOnReload()
    fragment.searchFiltersView.isLoading = true
    // Loading starts only with a network connection.
    if (DeviceUtils.isNetConnected(fragment.activity)) {
      fragment.startLoadingData()
    } else {
      // Offline error state
      fragment.toggleErrorState(2)
    }
  }
}
