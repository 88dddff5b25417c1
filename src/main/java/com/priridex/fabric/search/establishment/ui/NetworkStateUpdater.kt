/*
 * Forwards each network state to the search adapter, except when the view model's
 * isInitialNetworkStateHandled check returns true for it.
 */
package com.priridex.fabric.search.establishment.ui

import com.priridex.fabric.core.utils.NetworkState

class NetworkStateUpdater(private val fragment: EstablishmentSearchFragment) : (NetworkState?) -> Unit {

    override fun invoke(state: NetworkState?) {
        if (!fragment.viewModel.isInitialNetworkStateHandled(state)) {
            fragment.searchAdapter.networkState = state
        }
    }
}
